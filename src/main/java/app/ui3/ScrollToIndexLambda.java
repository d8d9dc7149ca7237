/*
 * A suspend block that moves a ListState to an index and scroll offset and then clears related
 * state. l makes a fresh copy bound to a continuation, and D uses l and then runs q on that copy.
 * q applies the position, nulls the scroll position's d, empties and resets the placement
 * animator, and finally calls h() on remeasurement if one is attached. The body never suspends and
 * returns Unit.
 */
package app.ui3;

import java.util.Set;

import m1.x0_2;

import um.c1_2;

import app.input.b1_2;
import kotlin.Unit;

public final class ScrollToIndexLambda extends cm.h_2 implements jm.e_2 {
        public final int index;
        public final int scrollOffset;
        public final ListState state;


        public ScrollToIndexLambda(ListState listState, int index, int scrollOffset, kotlin.coroutines.Continuation continuation) {
                super(2, continuation);
                this.state = listState;
                this.index = index;
                this.scrollOffset = scrollOffset;
        }

        @Override
        public final Object D(Object obj, Object obj2) {
                // The result of l is cast back to this class, so l must keep returning a
                // ScrollToIndexLambda.
                ScrollToIndexLambda lambda = (ScrollToIndexLambda) l((b1_2) obj, (kotlin.coroutines.Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.q(unit);
                return unit;
        }

        @Override
        public final kotlin.coroutines.Continuation l(Object obj, kotlin.coroutines.Continuation continuation) {
                // Each copy carries the same state, index and offset, so one captured block can be
                // started more than once.
                return new ScrollToIndexLambda(this.state, this.index, this.scrollOffset, continuation);
        }

        @Override
        public final Object q(Object obj) {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failure result passed in is rethrown before any state changes.
                kotlin.ResultKt.throwOnFailure(obj);
                ListState listState = this.state;
                n.a_2 scrollPosition = listState.scrollPosition;
                scrollPosition.i(this.index, this.scrollOffset);
                // d is cleared only after i has applied the new index and offset.
                scrollPosition.d = null;
                UrlComposer urlComposer = listState.placementAnimator;
                ((Set) urlComposer.scheme).clear();
                // c1_2.c is the same value a non-kind-1 UrlComposer starts with, and port becomes
                // -1 where a new instance would hold 0. ItemPositionComparator reads this
                // username.
                urlComposer.username = c1_2.c;
                urlComposer.port = -1;
                x0_2 remeasurement = listState.remeasurement;
                // remeasurement may be null, and h() runs only when it is set.
                if (remeasurement != null) {
                        ((androidx.compose.ui.node.a_2) remeasurement).h();
                }
                return Unit.INSTANCE;
        }
}
