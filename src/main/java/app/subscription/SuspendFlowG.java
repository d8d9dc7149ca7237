/*
 * Continuation for km.i_2.k1 that keeps a VaptSyncService, a HashMap and an Iterator across the
 * suspension; result takes the resumed value.
 */
package app.subscription;

import java.util.HashMap;
import java.util.Iterator;

import app.config.VaptSyncService;

// Continuation state for a suspending sync call.
public final class SuspendFlowG extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public VaptSyncService state;
   public HashMap cache;
   public Iterator label;
   public Object result;
   public int currentResumeIndex;

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Flags the continuation as resumed.
      this.currentResumeIndex |= Integer.MIN_VALUE;
      // Re-enters k1 with a null argument, passing itself.
      return km.i_2.k1(null, this);
   }

   protected SuspendFlowG() {
      super(null);
   }
}
