/*
 * Continuation for km.i_2.i1 that keeps a VaptSyncService, a HashMap, a Subscription and an
 * Iterator across the suspension; result takes the resumed value.
 */
package app.subscription;

import java.util.HashMap;
import java.util.Iterator;

import app.config.VaptSyncService;

// Continuation state for a suspending sync call.
public final class SuspendFlowF extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public VaptSyncService state;
   public HashMap cache;
   public Subscription builder;
   public Iterator label;
   public Object result;
   public int flags;

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Flags the continuation as resumed.
      this.flags |= Integer.MIN_VALUE;
      // Re-enters i1 with null arguments, passing itself.
      return km.i_2.i1(null, null, this);
   }

   protected SuspendFlowF() {
      super(null);
   }
}
