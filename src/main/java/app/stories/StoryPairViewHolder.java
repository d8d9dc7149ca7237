/*
 * Row of two story tiles side by side, view type 1. The constructor looks up both frames, images
 * and error buttons, then sizes the frames from the screen width so every row has the same height.
 * Each frame takes half the row by weight, with 8 dp at its outer edge and 4 dp on its inner side.
 */
package app.stories;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.vellalix.R;

import app.media.DialogUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StoryPairViewHolder extends StoryViewHolder {
    public final TextView leftErrorButton;
    public final FrameLayout leftFrame;
    public final ShapeableImageView leftImage;
    public final ViewGroup parent;
    public final TextView rightErrorButton;
    public final FrameLayout rightFrame;
    public final ShapeableImageView rightImage;
    public final int type = 1;

    @Override
    public final int getType() {
        return this.type;
    }

    public StoryPairViewHolder(ViewGroup parent) {
        super(parent);
        this.parent = parent;
        View findViewById = parent.findViewById(R.id.left_story_frame_layout);
        // Every lookup must succeed; a missing id throws here, before the holder is ever used.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.leftFrame = (FrameLayout) findViewById;
        View findViewById2 = parent.findViewById(R.id.right_story_frame_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.rightFrame = (FrameLayout) findViewById2;
        View findViewById3 = parent.findViewById(R.id.left_story_image_view);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.leftImage = (ShapeableImageView) findViewById3;
        View findViewById4 = parent.findViewById(R.id.right_story_image_view);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.rightImage = (ShapeableImageView) findViewById4;
        View findViewById5 = parent.findViewById(R.id.left_error_button);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.leftErrorButton = (TextView) findViewById5;
        View findViewById6 = parent.findViewById(R.id.right_error_button);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.rightErrorButton = (TextView) findViewById6;
        // Width of one tile in dp: half the screen width, minus 8 and 4 for the margins. With
        // screenWidthDp 360 this gives 180 - 8 - 4 = 168.
        int i = ((parent.getContext().getResources().getConfiguration().screenWidthDp / 2) - 8) - 4;
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        int dpToPx = DialogUtilsKt.dpToPx(4, context);
        Context context2 = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        // The height in dp is the tile width times 1.6649351, truncated, then converted to pixels.
        // For example, 168 gives 279.7, which truncates to 279 dp.
        int dpToPx2 = DialogUtilsKt.dpToPx((int) (i * 1.6649351f), context2);
        // Width 0 with weight 1 makes the LinearLayout split the row evenly between the two
        // frames.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, dpToPx2);
        layoutParams.weight = 1.0f;
        layoutParams.setMargins(dpToPx * 2, 0, dpToPx, 0);
        this.leftFrame.setLayoutParams(layoutParams);
        Context context3 = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
        int dpToPx3 = DialogUtilsKt.dpToPx((int) (i * 1.6649351f), context3);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, dpToPx3);
        layoutParams2.weight = 1.0f;
        // Mirrors the left frame's margins: 4 dp on the inner side and 8 dp at the outer edge.
        layoutParams2.setMargins(dpToPx, 0, dpToPx * 2, 0);
        this.rightFrame.setLayoutParams(layoutParams2);
    }
}
