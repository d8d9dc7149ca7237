package app.samples2;

import app.media.DialogUtilsKt;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.b1_2;
import androidx.recyclerview.widget.r1_2;

import lj.c0_2;

public final class SpacingItemDecoration extends b1_2 {
    public SpacingItemDecoration() {
    }

    @Override
    public final void f(Rect outRect, View view, RecyclerView parent, r1_2 state) {
        c0_2.t(outRect, "outRect");
        c0_2.t(view, "view");
        c0_2.t(parent, "parent");
        c0_2.t(state, "state");
        Context context = view.getContext();
        c0_2.s(context, "getContext(...)");
        // 4 dp converted to pixels for this view's display density.
        int spacing = DialogUtilsKt.dpToPx(4, context);
        // When RecyclerView.L reports 0 for the view, it gets no top offset. Every other view gets
        // 4 dp above it, so gaps fall only between rows.
        if (RecyclerView.L(view) == 0) {
            outRect.top = 0;
        } else {
            outRect.top = spacing;
        }
    }
}
