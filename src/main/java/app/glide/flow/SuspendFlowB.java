package app.glide.flow;

// Continuation state for a suspending call.
public final class SuspendFlowB extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object data;
   public int currentResumeIndex;

   @Override
   public final Object invokeSuspend(Object $result) {
      this.data = $result;
      // Flags the continuation as resumed.
      this.currentResumeIndex |= Integer.MIN_VALUE;
      // OR with Integer.MIN_VALUE keeps the saved index in the low bits, e.g. 1 becomes
      // 0x80000001.
      return com.bumptech.glide.d_2.A(null, this);
   }

   protected SuspendFlowB() {
      super(null);
   }
}
