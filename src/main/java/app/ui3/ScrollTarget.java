package app.ui3;

public final class ScrollTarget {
        public final ListState state;
        public final int targetIndex;

        /**
         * targetIndex is stored exactly as given, with no range check.
         */
        public ScrollTarget(ListState state, int targetIndex) {
                lj.c0_2.t(state, "state");
                this.state = state;
                this.targetIndex = targetIndex;
        }
}
