package app.glide.flow;

// Continuation state for a suspending call.
public final class SuspendFlowD extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object state;
   public Object result;
   public StringBuilder label;
   public Object data;
   public int currentResumeIndex;

   @Override
   public final Object invokeSuspend(Object $result) {
      this.data = $result;
      // Flags the continuation as resumed.
      this.currentResumeIndex |= Integer.MIN_VALUE;
      // The resumed value is saved first because the call below gets this object, not the value.
      return hc.e_2.s(null, this);
   }

   protected SuspendFlowD() {
      super(null);
   }
}
