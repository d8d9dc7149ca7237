/*
 * Keeps direct references to the views of one of two footer-style layouts, and which layout it is
 * depends on the constructor that built the object. The first constructor fixes layoutVariant at 0
 * and the second at 1, and b() uses that number to pick the top view: headerLayout for 0 and
 * rootLayout for 1. Fields are declared with broad types such as View so that both layouts can
 * fill the same names with different widget classes; dividerA, for example, is a
 * ShapeableImageView in one layout and a TextView in the other.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import n6.a_2;

public final class FooterBinding implements a_2 {
    public final TextView valueText;

    public final View dividerA;

    public final RelativeLayout toolbar;

    public final ConstraintLayout container;

    public final TextView subtitleText;

    public final LinearLayout headerLayout;

    public final TextView titleText;

    public final View dividerB;

    public final View dividerC;

    public final ImageButton backButton;

    public final TextView timeText;

    public final View rootLayout;

    public final View dividerD;

    // which of the layouts this binding was created for
    public final int layoutVariant;

    /**
     * Variant 0: headerLayout is the top view here, while rootLayout receives an ImageView, which
     * is why b() does not cast rootLayout for this variant.
     */
    public FooterBinding(LinearLayout headerLayout, ImageButton backButton,
            ImageView rootLayout, TextView unusedText,
            ShapeableImageView dividerA, ConstraintLayout container,
            ConstraintLayout dividerB, ConstraintLayout dividerC,
            RelativeLayout toolbar, ConstraintLayout dividerD,
            TextView titleText, TextView subtitleText,
            TextView timeText, TextView valueText) {
        this.layoutVariant = 0;
        this.headerLayout = headerLayout;
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.dividerA = dividerA;
        this.container = container;
        this.dividerB = dividerB;
        this.dividerC = dividerC;
        this.toolbar = toolbar;
        this.dividerD = dividerD;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.valueText = valueText;
    }

    /**
     * Variant 1: rootLayout is a FrameLayout here, so the cast in b() matches only objects built
     * through this constructor.
     */
    public FooterBinding(FrameLayout rootLayout, ImageButton backButton,
            ConstraintLayout container, LinearLayout headerLayout,
            TextView unusedText, TextView titleText,
            TextView subtitleText, TextView timeText,
            TextView valueText, TextView dividerA,
            TextView dividerB, TextView dividerC,
            TextView dividerD, RelativeLayout toolbar) {
        this.layoutVariant = 1;
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.container = container;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.valueText = valueText;
        this.dividerA = dividerA;
        this.dividerB = dividerB;
        this.dividerC = dividerC;
        this.dividerD = dividerD;
        this.toolbar = toolbar;
    }

    @Override
    public View b() {
        switch (this.layoutVariant) {
            case 0: 
                return headerLayout;
            default: 
                // Any value other than 0 lands here; because the constructors set layoutVariant
                // only to 0 or 1, this cast only sees the FrameLayout passed to the second
                // constructor.
                return (FrameLayout)rootLayout;
        }
    }

}
