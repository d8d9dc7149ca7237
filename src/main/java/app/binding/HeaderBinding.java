/*
 * Gives a header section's views shared names across four constructors, which set variants 2, 0, 3
 * and 1. They accept different widget types for the same slot; for example, backButton may be an
 * ImageButton, TextView, ConstraintLayout or RecyclerView. getRoot casts the stored root according
 * to the variant, reusing getRootRelativeLayout for the two RelativeLayout variants.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class HeaderBinding implements ViewBinding {
    // Selects which of the layouts sharing this class the views belong to.
    public final int variant;

    public final ViewGroup rootView;

    /**
     * Typed ImageView because every constructor passes an ImageView for this slot, unlike most
     * other fields.
     */
    public final ImageView avatarImage;

    public final View backButton;

    public final View notificationsImage;

    public final View progressBar;

    public final TextView subtitleText;

    public final TextView titleText;

    public final View updateText;

    /**
     * Variant 2 form: a RelativeLayout root, with an ImageButton as backButton and a TextView as
     * updateText.
     */
    public HeaderBinding(RelativeLayout rootView, ImageButton backButton,
            TextView titleText, TextView subtitleText,
            ImageView avatarImage, TextView updateText,
            ImageView notificationsImage, View progressBar) {
        this.variant = 2;
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
        this.updateText = updateText;
        this.notificationsImage = notificationsImage;
        this.progressBar = progressBar;
    }

    /**
     * Variant 0 form: also a RelativeLayout root, but backButton holds a TextView and
     * notificationsImage holds a FrameLayout.
     */
    public HeaderBinding(RelativeLayout rootView, TextView titleText, TextView subtitleText,
            TextView updateText, ImageView avatarImage, FrameLayout notificationsImage,
            ProgressBar progressBar, TextView backButton) {
        this.variant = 0;
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.updateText = updateText;
        this.avatarImage = avatarImage;
        this.notificationsImage = notificationsImage;
        this.progressBar = progressBar;
        this.backButton = backButton;
    }

    /**
     * Variant 3 form: a ConstraintLayout root, so getRootRelativeLayout throws ClassCastException
     * for it. getRoot reaches this root only through its default branch.
     */
    public HeaderBinding(ConstraintLayout rootView, View updateText, TextView titleText,
            TextView subtitleText, ImageView avatarImage, ConstraintLayout backButton,
            ImageView notificationsImage, View progressBar) {
        this.variant = 3;
        this.rootView = rootView;
        this.updateText = updateText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
        this.backButton = backButton;
        this.notificationsImage = notificationsImage;
        this.progressBar = progressBar;
    }

    /**
     * Variant 1 form: a SwipeRefreshLayout root, with a RecyclerView stored in backButton and a
     * ConstraintLayout in notificationsImage.
     */
    public HeaderBinding(SwipeRefreshLayout rootView, ImageButton updateText, TextView titleText,
            TextView subtitleText, ImageView avatarImage, ProgressBar progressBar,
            RecyclerView backButton, ConstraintLayout notificationsImage) {
        this.variant = 1;
        this.rootView = rootView;
        this.updateText = updateText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
        this.progressBar = progressBar;
        this.backButton = backButton;
        this.notificationsImage = notificationsImage;
    }

    public final RelativeLayout getRootRelativeLayout() {
        int variant = this.variant;
        ViewGroup rootView = this.rootView;
        // Both branches perform the same cast, so the result is valid only for variants 0 and 2,
        // whose constructors take a RelativeLayout root.
        switch (variant) {
            case 0:
                return (RelativeLayout) rootView;
            default:
                return (RelativeLayout) rootView;
        }
    }

    @Override
    public final View getRoot() {
        int variant = this.variant;
        ViewGroup rootView = this.rootView;
        // Example: the ConstraintLayout constructor sets variant 3, which no case names, so it
        // falls to default and is cast to ConstraintLayout.
        switch (variant) {
            case 0:
                return getRootRelativeLayout();
            case 1:
                return (SwipeRefreshLayout) rootView;
            case 2:
                return getRootRelativeLayout();
            default:
                return (ConstraintLayout) rootView;
        }
    }
}
