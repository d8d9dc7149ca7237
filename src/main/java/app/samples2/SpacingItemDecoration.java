package app.samples2;

import app.media.DialogUtilsKt;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import lj.c0_2;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public SpacingItemDecoration() {
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        c0_2.t(outRect, "outRect");
        c0_2.t(view, "view");
        c0_2.t(parent, "parent");
        c0_2.t(state, "state");
        Context context = view.getContext();
        c0_2.s(context, "getContext(...)");
        // 4 dp converted to pixels for this view's display density.
        int spacing = DialogUtilsKt.dpToPx(4, context);
        // When the view is at adapter position 0, it gets no top offset. Every other view gets
        // 4 dp above it, so gaps fall only between rows.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = 0;
        } else {
            outRect.top = spacing;
        }
    }
}
