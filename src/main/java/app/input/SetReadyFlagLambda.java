/*
 * Same shape as the dirty-flag body but for ready. D creates a fresh instance through l for the
 * given completion and runs q, which sets the owner's ready flag and then sends null on its
 * channel.
 */
package app.input;

import kotlin.Unit;

public final class SetReadyFlagLambda extends cm.h_2 implements jm.e_2 {
		public final StateHolder owner;

		public SetReadyFlagLambda(StateHolder owner, kotlin.coroutines.Continuation completion) {
				super(2, completion);
				this.owner = owner;
		}

		@Override
		public final kotlin.coroutines.Continuation l(Object value, kotlin.coroutines.Continuation completion) {
				return new SetReadyFlagLambda(owner, completion);
		}

		@Override
		public final Object D(Object firstArg, Object secondArg) {
				SetReadyFlagLambda lambda = (SetReadyFlagLambda) l((kotlinx.coroutines.CoroutineScope) firstArg, (kotlin.coroutines.Continuation) secondArg);
				Unit unit = Unit.INSTANCE;
				lambda.q(unit);
				// D returns Unit itself rather than q's result; q also ends by returning Unit.
				return unit;
		}

		@Override
		public final Object q(Object result) {
				kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
				kotlin.ResultKt.throwOnFailure(result);
				owner.ready = true;
				owner.channel.send(null);
				return Unit.INSTANCE;
		}
}
