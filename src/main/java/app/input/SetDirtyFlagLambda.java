/*
 * A coroutine body bound to one StateHolder that marks it dirty and then sends null on its
 * channel. l makes a fresh copy tied to the given completion, and D builds that copy and runs q
 * with Unit.
 */
package app.input;

import kotlin.Unit;

public final class SetDirtyFlagLambda extends cm.h_2 implements jm.e_2 {
		public final StateHolder owner;

		public SetDirtyFlagLambda(StateHolder owner, kotlin.coroutines.Continuation completion) {
			super(2, completion);
				this.owner = owner;
		}

		@Override
		public final kotlin.coroutines.Continuation l(Object value, kotlin.coroutines.Continuation completion) {
				SetDirtyFlagLambda lambda = new SetDirtyFlagLambda(owner, completion);
				return (lambda);
		}

		@Override
		public final Object D(Object firstArg, Object secondArg) {
				return ((SetDirtyFlagLambda) l((kotlinx.coroutines.CoroutineScope) firstArg, (kotlin.coroutines.Continuation) secondArg)).q(Unit.INSTANCE);
		}

		@Override
		public final Object q(Object result) {
				kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
				// A failed result is rethrown here, before the flag is touched.
				kotlin.ResultKt.throwOnFailure(result);
				// The flag is written before the send, so it is already set when the signal goes
				// out.
				owner.dirty = true;
				owner.channel.send(null);
				return Unit.INSTANCE;
		}
}
