/*
 * Chooses offsets by layout manager type and orientation. Every item gets the spacing on its
 * trailing side, and only adapter position 0 also gets it on its leading side.
 */
package app.media;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds spacing after every item, and before the first item as well.
 */
public final class SortOrder extends RecyclerView.ItemDecoration {

    public final int spacing;

    public SortOrder(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int position;
        int i = this.spacing;
        RecyclerView.LayoutManager layoutManager2 = recyclerView.getLayoutManager();
        // Managers outside the LinearLayoutManager family get right and bottom spacing, plus left
        // and top on position 0; GridLayoutManager extends LinearLayoutManager, so it takes the
        // branches below.
        if (!(layoutManager2 instanceof LinearLayoutManager)) {
            rect.right = i;
            rect.bottom = i;
            position = recyclerView.getChildAdapterPosition(view);
            if (position == 0) {
                rect.top = i;
                rect.left = i;
            }
        } else if (((LinearLayoutManager) layoutManager2).getOrientation() == 0) {
            rect.right = i;
            position = recyclerView.getChildAdapterPosition(view);
            if (position == 0) {
                rect.left = i;
            }
        } else {
            rect.bottom = i;
            position = recyclerView.getChildAdapterPosition(view);
            if (position == 0) {
                rect.top = i;
            }
        }
    }
}
