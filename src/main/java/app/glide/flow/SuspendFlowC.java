package app.glide.flow;

// Continuation state for a suspending call.
public final class SuspendFlowC extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public StringBuilder builder;
   public Object state;
   public Object result;
   public Object data;
   public int currentResumeIndex;

   @Override
   public final Object invokeSuspend(Object $result) {
      // The resumed value is stored before the call below, which receives only this same object.
      this.data = $result;
      // Flags the continuation as resumed.
      this.currentResumeIndex |= Integer.MIN_VALUE;
      return com.bumptech.glide.d_2.H(null, this);
   }

   protected SuspendFlowC() {
      super(null);
   }
}
