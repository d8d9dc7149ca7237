/*
 * A zero-argument factory that builds a new ListState from the saved first visible index and
 * scroll offset on each call to g(), so no instance is shared between calls.
 */
package app.ui3;

import kotlin.jvm.internal.Lambda;

public final class LazyListStateFactory extends Lambda<Object> implements jm.a_2 {
        public final int firstVisibleItemIndex;
        public final int firstVisibleItemScrollOffset;

        public LazyListStateFactory(int i, int i2) {
                super(0);
                this.firstVisibleItemIndex = i;
                this.firstVisibleItemScrollOffset = i2;
        }

        @Override
        public final Object g() {
                return new ListState(this.firstVisibleItemIndex, this.firstVisibleItemScrollOffset);
        }
}
