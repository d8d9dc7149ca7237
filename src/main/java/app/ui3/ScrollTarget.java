/*
 * Pairs a non-null ListState with a target item index. The index is stored without a range check.
 */
package app.ui3;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollTarget {
        public final ListState state;
        public final int targetIndex;

        public ScrollTarget(ListState state, int targetIndex) {
                Intrinsics.checkNotNullParameter(state, "state");
                this.state = state;
                this.targetIndex = targetIndex;
        }
}
