/*
 * Reads from a ListState the index held by its scroll position, and the offset of an item only
 * while that item is among the visible items of the current layout info.
 */
package app.ui3;

import j0.d1_2;
import j0.w2_2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LazyItemLookup {
    public final ListState state;
    public final int jumpThreshold;

    public LazyItemLookup(ListState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
        this.jumpThreshold = 100;
    }

    public final int getFirstVisibleIndex() {
        return ((w2_2) (d1_2) state.scrollPosition.b).f();
    }

    /**
     * Scans the visible items in a straight line and returns the first whose index matches. It
     * returns null when none matches, such as an item scrolled out of view or an empty layout.
     */
    public final Integer getItemOffset(final int index) {
        List items = state.getLayoutInfo().getVisibleItemsInfo();

        int i = 0;
        int size = items.size();

        MeasuredListItem match = null;

        while (i < size) {
            Object o = items.get(i);
            if (((MeasuredListItem) o).index == index) {
                match = (MeasuredListItem) o;
                break;
            }
            i++;
        }

        return match == null ? null : Integer.valueOf(match.offset);
    }
}
