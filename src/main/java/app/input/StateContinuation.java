/*
 * Holds owner, result and label across a suspension of ScrollHelper.scroll.
 */
package app.input;

public final class StateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
		public j1.c0_2 owner;
		public Object result;
		public int label;

		protected StateContinuation() {
				super(null);
		}

		@Override
		public final Object invokeSuspend(Object result) {
				this.result = result;
				// Sets the top bit of label before calling ScrollHelper.scroll again with this
				// object.
				this.label |= Integer.MIN_VALUE;
				return ScrollHelper.scroll(null, this);
		}
}
