/*
 * Holds the views of a user profile row in one of three layouts, and inflate() builds the
 * variant-2 form from the row_user_profile resource. inflate() passes the inflated root and eight
 * view IDs, one at a time, to com.bumptech.glide.e_2.C. It calls the variant-2 constructor only
 * when every result is non-null. b() returns rootView as a FrameLayout for variant 0, and as a
 * LinearLayout through getContainer() for variants 1 and 2.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import n6.a_2;

public final class UserProfileRowBinding implements a_2 {
    public final View divider;

    public final ImageView imageView;

    public final View trendText;

    public final ConstraintLayout container;

    public final TextView titleText;

    public final View imageF;

    public final View picture;

    public final View progressBar;

    /**
     * Typed as ViewGroup because variant 0 stores a FrameLayout and variants 1 and 2 store a
     * LinearLayout.
     */
    public final ViewGroup rootView;

    // which of the layouts this binding was created for
    public final int layoutVariant;

    /**
     * Variant 0 is the only form whose rootView is a FrameLayout, and trendText holds a PlayerView
     * here.
     */
    public UserProfileRowBinding(FrameLayout rootView, TextView titleText,
            ImageView imageView, ConstraintLayout container,
            ShapeableImageView picture, ProgressBar progressBar,
            View divider, ImageView imageF, PlayerView trendText) {
        this.layoutVariant = 0;
        this.rootView = rootView;
        this.titleText = titleText;
        this.imageView = imageView;
        this.container = container;
        this.picture = picture;
        this.progressBar = progressBar;
        this.divider = divider;
        this.imageF = imageF;
        this.trendText = trendText;
    }

    public UserProfileRowBinding(LinearLayout rootView, TextView titleText,
            View divider, ConstraintLayout container,
            ImageView imageView, TextView progressBar,
            ShapeableImageView picture, ImageView imageF,
            TextView trendText) {
        this.layoutVariant = 2;
        this.rootView = rootView;
        this.titleText = titleText;
        this.divider = divider;
        this.container = container;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.picture = picture;
        this.imageF = imageF;
        this.trendText = trendText;
    }

    /**
     * Variant 1: imageF holds a ComposeView and progressBar a LinearLayout, so those fields are
     * declared as View.
     */
    public UserProfileRowBinding(LinearLayout rootView, ComposeView imageF,
            ConstraintLayout container, ImageView imageView,
            TextView titleText, TextView picture,
            LinearLayout progressBar, TextView divider,
            TextView trendText) {
        this.layoutVariant = 1;
        this.rootView = rootView;
        this.imageF = imageF;
        this.container = container;
        this.imageView = imageView;
        this.titleText = titleText;
        this.picture = picture;
        this.progressBar = progressBar;
        this.divider = divider;
        this.trendText = trendText;
    }

    @Override
    public View b() {
        switch (this.layoutVariant) {
            case 0: 
                return (FrameLayout)rootView;
            case 1: 
                return getContainer();
            default: 
                return getContainer();
        }
    }

    /**
     * Returns rootView as a LinearLayout whatever the variant. b() calls it only for variants 1
     * and 2, the ones that store a LinearLayout there; for variant 0 the cast would throw
     * ClassCastException.
     */
    public LinearLayout getContainer() {
        switch (this.layoutVariant) {
            case 1: 
            case 2: 
                break;
        }
        return (LinearLayout)rootView;
    }

    public static UserProfileRowBinding inflate(LayoutInflater inflater,
            RecyclerView parent) {
        // Because attachToRoot is false, the parent only supplies layout parameters and the row is
        // not added to it here.
        View root = inflater.inflate(com.vellalix.R.layout.row_user_profile, parent, false);
        // id is reassigned before each call so that, when a result is null, it still names the
        // view that was missing for the error message below.
        int id = com.vellalix.R.id.count;
        // Each result is null-checked before the next ID is tried; a null at any step skips the
        // rest and drops to the exception after the nested ifs.
        TextView count = (TextView) com.bumptech.glide.e_2.C(root, id);
        if (count != null) {
            id = com.vellalix.R.id.divider;
            View divider = com.bumptech.glide.e_2.C(root, id);
            if (divider != null) {
                id = com.vellalix.R.id.growth_container;
                ConstraintLayout growthContainer = (ConstraintLayout) com.bumptech.glide.e_2.C(root, id);
                if (growthContainer != null) {
                    id = com.vellalix.R.id.image_chevron;
                    ImageView chevron = (ImageView) com.bumptech.glide.e_2.C(root, id);
                    if (chevron != null) {
                        id = com.vellalix.R.id.name;
                        TextView name = (TextView) com.bumptech.glide.e_2.C(root, id);
                        if (name != null) {
                            id = com.vellalix.R.id.picture;
                            ShapeableImageView picture = (ShapeableImageView) com.bumptech.glide.e_2.C(root, id);
                            if (picture != null) {
                                id = com.vellalix.R.id.trend_arrow_image_view;
                                ImageView trendArrow = (ImageView) com.bumptech.glide.e_2.C(root, id);
                                if (trendArrow != null) {
                                    id = com.vellalix.R.id.trend_value_text_view;
                                    TextView trendValue = (TextView) com.bumptech.glide.e_2.C(root, id);
                                    if (trendValue != null) {
                                        // The results map onto the constructor by position: count
                                        // goes to titleText, chevron to imageView, name to
                                        // progressBar, trendArrow to imageF and trendValue to
                                        // trendText. root is cast to LinearLayout, so the layout's
                                        // top element has to be one.
                                        return new UserProfileRowBinding((LinearLayout) root, count, divider, growthContainer, chevron, name, picture, trendArrow, trendValue);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the result for R.id.picture is null, id still equals R.id.picture, so
        // getResourceName returns that view's full resource name and the exception message ends
        // with it.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
