/*
 * Gives one type to the views of six different layouts. Each constructor fixes layoutVariant to a
 * value from 0 to 5 and fills the same ten names with whatever widget classes that layout has. b()
 * turns the variant into the layout's top view: variants 0 and 2 return rootLayout, variant 3
 * returns actionButton, and the rest go through asConstraintLayout(). That method returns
 * actionButton for variant 4 and rootLayout for variants 1 and 5. The casts hold only while each
 * variant's top-view field has the class its branch expects.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.vellalix.ui.wheel.CircleOfBlinkingLights;
import com.vellalix.ui.widgets.TouchImageView;

import n6.a_2;

public final class MultiLayoutBinding implements a_2 {
    /**
     * Typed as ViewGroup because its class differs per variant: a RelativeLayout for 0, 3 and 4, a
     * ConstraintLayout for 1 and 5, and a LinearLayoutCompat for 2.
     */
    public final ViewGroup rootLayout;

    public final View captionText;

    public final View iconImage;

    public final View subtitleText;

    /**
     * For variants 3 and 4 this holds the top view, a SwipeRefreshLayout and a ConstraintLayout
     * respectively, and b() returns it.
     */
    public final View actionButton;

    public final View pictureView;

    public final View container;

    public final TextView titleText;

    public final View footerView;

    public final View badgeImage;

    // which of the layouts this binding was created for
    public final int layoutVariant;

    /**
     * Variant 5: rootLayout is a ConstraintLayout, so b() reaches it through asConstraintLayout().
     */
    public MultiLayoutBinding(ConstraintLayout rootLayout, Button actionButton, ImageView pictureView,
            LinearLayout container, CircleOfBlinkingLights iconImage, TextView titleText,
            TextView subtitleText, TextView captionText, ImageView badgeImage, ImageView footerView) {
        this.layoutVariant = 5;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.badgeImage = badgeImage;
        this.container = container;
        this.iconImage = iconImage;
        this.pictureView = pictureView;
        this.captionText = captionText;
        this.footerView = footerView;
        this.actionButton = actionButton;
    }

    /**
     * Variant 0: b() returns the RelativeLayout in rootLayout.
     */
    public MultiLayoutBinding(RelativeLayout rootLayout, ImageButton actionButton, TextView titleText,
            TextView subtitleText, LinearLayout container, TextView captionText, ImageView pictureView,
            TextView iconImage, ImageView badgeImage, View footerView) {
        this.layoutVariant = 0;
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;
        this.captionText = captionText;
        this.pictureView = pictureView;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.footerView = footerView;
    }

    /**
     * Variant 4: the ConstraintLayout arrives as the first argument and is stored in actionButton,
     * which asConstraintLayout() returns instead of the RelativeLayout in rootLayout.
     */
    public MultiLayoutBinding(ConstraintLayout actionButton, RelativeLayout rootLayout, TextView titleText,
            TextView subtitleText, ShapeableImageView container, TextView captionText, TextView iconImage,
            TextView pictureView, RelativeLayout badgeImage, View footerView) {
        this.layoutVariant = 4;
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;
        this.captionText = captionText;
        this.pictureView = pictureView;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.footerView = footerView;
    }

    /**
     * Variant 2: b() returns rootLayout cast to LinearLayoutCompat.
     */
    public MultiLayoutBinding(LinearLayoutCompat rootLayout, ImageButton actionButton,
            LinearLayoutCompat subtitleText, TextView titleText, ImageView pictureView, ImageView badgeImage,
            LinearLayoutCompat captionText, TouchImageView iconImage, ProgressBar container,
            ConstraintLayout footerView) {
        this.layoutVariant = 2;
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.captionText = captionText;
        this.pictureView = pictureView;
        this.container = container;
        this.footerView = footerView;
    }

    /**
     * Variant 3: the SwipeRefreshLayout is stored in actionButton and returned by b(), while
     * rootLayout here is a RelativeLayout.
     */
    public MultiLayoutBinding(SwipeRefreshLayout actionButton, ImageView pictureView, ImageView badgeImage,
            RelativeLayout rootLayout, LinearLayout container, ProgressBar captionText,
            RelativeLayout iconImage, TextView titleText, ImageView footerView, TextView subtitleText) {
        this.layoutVariant = 3;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.captionText = captionText;
        this.badgeImage = badgeImage;
        this.pictureView = pictureView;
        this.footerView = footerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.container = container;
    }

    /**
     * Variant 1: rootLayout is a ConstraintLayout and reaches the caller through
     * asConstraintLayout().
     */
    public MultiLayoutBinding(ConstraintLayout rootLayout, TextView titleText, LinearLayout container,
            TextView subtitleText, TextView captionText, SwipeRefreshLayout actionButton,
            ConstraintLayout badgeImage, RecyclerView footerView, ImageView pictureView, TextView iconImage) {
        this.layoutVariant = 1;
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.captionText = captionText;
        this.pictureView = pictureView;
        this.container = container;
        this.footerView = footerView;
    }

    @Override
    public View b() {
        switch (this.layoutVariant) {
            case 0: 
                return (RelativeLayout)rootLayout;
            case 2: 
                return (LinearLayoutCompat)rootLayout;
            case 3: 
                return (SwipeRefreshLayout)actionButton;
            default: 
                // Variants 1, 4 and 5 fall through to here, and each keeps a ConstraintLayout in
                // the field that asConstraintLayout() picks.
                return asConstraintLayout();
        }
    }

    /**
     * Picks the ConstraintLayout top view: actionButton for variant 4, rootLayout otherwise. It
     * expects a variant of 1, 4 or 5; for 0, 2 or 3 rootLayout is a RelativeLayout or
     * LinearLayoutCompat, and the cast throws ClassCastException.
     */
    public ConstraintLayout asConstraintLayout() {
        switch (this.layoutVariant) {
            case 1: 
            case 5: 
                // Variants 1 and 5 leave the switch and share the rootLayout return below.
                break;
            case 4: 
                return (ConstraintLayout)actionButton;
        }
        return (ConstraintLayout)rootLayout;
    }

}
