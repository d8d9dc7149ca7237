/*
 * Continuation for z0_2.y1: its StringBuilder and state fields keep that call's work across a
 * suspension, and data takes the value it resumes with.
 */
package app.glide.flow;

import app.vellalix.codec.z0_2;

// Continuation state for a suspending call.
public final class SuspendFlowE extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object state;
   public StringBuilder builder;
   public StringBuilder label;
   public Object data;
   public int currentResumeIndex;

   @Override
   public final Object invokeSuspend(Object $result) {
      this.data = $result;
      // Flags the continuation as resumed.
      this.currentResumeIndex |= Integer.MIN_VALUE;
      // Re-enters y1 with null arguments, passing itself as the carrier of that state.
      return z0_2.y1(null, null, this);
   }

   protected SuspendFlowE() {
      super(null);
   }
}
