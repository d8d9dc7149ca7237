/*
 * Continuation for c_2.S: its StringBuilder and state fields keep that call's work across a
 * suspension, and data takes the value it resumes with.
 */
package app.glide.flow;

// Continuation state for a suspending call.
public final class SuspendFlowA extends kotlin.coroutines.jvm.internal.ContinuationImpl {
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
      // Re-enters S with null arguments, passing itself as the carrier of that state.
      return com.bumptech.glide.c_2.S(null, null, this);
   }

   protected SuspendFlowA() {
      super(null);
   }
}
