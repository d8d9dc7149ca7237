/*
 * Continuation for the suspending VellalixApplication.restoreSession. Each resume stores the
 * result, sets the top bit of resumeState and calls restoreSession again with this same object.
 */
package app.core;

import com.vellalix.VellalixApplication;

public final class AppInitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public VellalixApplication savedApplication;
   public ak.k_2 session;
   public Object result;
   public int resumeState;
   public final VellalixApplication app;

   public AppInitContinuation(VellalixApplication app, kotlin.coroutines.Continuation continuation) {
      super(continuation);
      this.app = app;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resumeState |= Integer.MIN_VALUE;
      return VellalixApplication.restoreSession(this.app, this);
   }
}
