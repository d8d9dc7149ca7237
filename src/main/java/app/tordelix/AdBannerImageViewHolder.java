/*
 * View holder for an image banner row with a link text. It reports view type 1. In the constructor
 * it looks up the image and link views, then sizes the image to the screen width less 32 dp, with
 * a height that is a fixed fraction of that width, and centers it in its LinearLayout parent.
 */
package app.tordelix;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.media.DialogUtilsKt;
import com.vellalix.R;
import kotlin.jvm.internal.Intrinsics;

public final class AdBannerImageViewHolder extends AdBannerViewHolder {
    public final ViewGroup container;
    public final ImageView imageView;
    public final TextView linkText;
    public final int viewType;

    public AdBannerImageViewHolder(ViewGroup container) {
        super(container);
        this.container = container;
        // Fixed at 1; AdBannerPlaceholderViewHolder uses 2.
        this.viewType = 1;
        View findViewById = container.findViewById(R.id.image);
        // Throws if the layout has no view with this id, so the holder fails when it is built
        // rather than later during binding.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.imageView = (ImageView) findViewById;
        View findViewById2 = container.findViewById(R.id.link);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.linkText = (TextView) findViewById2;
        // The 32 dp are subtracted while the value is still in dp; conversion to pixels happens
        // afterwards, for both width and height.
        int i = container.getContext().getResources().getConfiguration().screenWidthDp - 32;
        Context context = container.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        int dpToPx = DialogUtilsKt.dpToPx(i, context);
        Context context2 = container.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        // Image height follows a fixed aspect ratio of the available width.
        int dpToPx2 = DialogUtilsKt.dpToPx((int) (i * 0.50344825f), context2);
        // These params replace any size the layout set on the image view.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dpToPx, dpToPx2);
        params.gravity = 17;
        this.imageView.setLayoutParams(params);
    }

    @Override
    public int getViewType() {
        return this.viewType;
    }
}
