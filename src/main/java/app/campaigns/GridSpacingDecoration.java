/*
 * Adds spacing around RecyclerView grid cells, with the column count set by switching_field. With
 * 0, items fall into two columns with 8dp gaps; with any other value, three columns with 4dp gaps.
 * The column is taken as the adapter position modulo the column count, so the code assumes items
 * fill the rows in order.
 */
package app.campaigns;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.media.DialogUtilsKt;

import kotlin.jvm.internal.Intrinsics;

// Item decoration for RecyclerView grid spacing
public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int switching_field;

    public GridSpacingDecoration(int i) {
        this.switching_field = i;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        switch (this.switching_field) {
            case 0:
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                // getChildAdapterPosition returns -1 for a view with no adapter position. -1 % 2
                // is -1 in Java, so such a view takes the right-column branch.
                int bindingAdapterPosition = parent.getChildAdapterPosition(view);
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                int spacing = DialogUtilsKt.dpToPx(8, context);
                // Example: position 4 is even, so it is the left column and gets 8dp on its right
                // only. Position 5 gets 8dp on its left, which makes a 16dp gap between the two
                // cells.
                if (bindingAdapterPosition % 2 == 0) {
                    outRect.right = spacing;
                } else {
                    outRect.left = spacing;
                }
                outRect.top = spacing;
                outRect.bottom = spacing;
                return;
            case 1:
            default:
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                int bindingAdapterPosition2 = parent.getChildAdapterPosition(view);
                Context context2 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                int spacing2 = DialogUtilsKt.dpToPx(4, context2);
                // Example with 4dp: position 6 (6 % 3 = 0, left) gets 4 on its right, and position
                // 7 (middle) gets 2 on each side, so the gap between them is 6. Position -1 gives
                // -1, matches no branch and gets no horizontal offset.
                int i2 = bindingAdapterPosition2 % 3;
                if (i2 != 0) {
                    if (i2 != 1) {
                        if (i2 == 2) {
                            outRect.left = spacing2;
                        }
                    } else {
                        outRect.right = outRect.left = spacing2 / 2;
                    }
                } else {
                    outRect.right = spacing2;
                }
                // Integer arithmetic makes the bottom about 1.5 times the spacing. If spacing is
                // 10px, bottom is 10 / 2 + 10 = 15px. Top is left unchanged.
                outRect.bottom = (spacing2 / 2) + spacing2;
                return;
        }
    }
}
