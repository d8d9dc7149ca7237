/*
 * Continuation for the application's suspending refreshToken. Each resume saves the result, sets
 * the top bit of resumeState and calls app.refreshToken(null, this) again, passing this same
 * object.
 */
package app.core;

import com.vellalix.VellalixApplication;

import java.lang.ref.WeakReference;

public final class AppLaunchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public VellalixApplication savedApplication;
   public Object result;
   public int resumeState;
   public final VellalixApplication app;

   public AppLaunchContinuation(VellalixApplication app, kotlin.coroutines.Continuation continuation) {
      super(continuation);
      this.app = app;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resumeState |= Integer.MIN_VALUE;
      WeakReference reference = VellalixApplication.instanceReference;
      return this.app.refreshToken(null, this);
   }
}
