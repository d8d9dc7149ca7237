/*
 * Holds the views of one of two header layouts and reports the top view through b(). The first
 * constructor sets layoutVariant to 0 and receives a SwipeRefreshLayout as rootLayout, which is
 * the top view. The second sets 1, receives a RelativeLayout there, and makes headerLayout the top
 * view instead. Field types such as View and ViewGroup let each constructor store a different
 * widget class under the same name.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import n6.a_2;

public final class HeaderBinding2 implements a_2 {
    public final LinearLayout headerLayout;

    public final View dividerB;

    public final TextView subtitleText;

    public final View iconThree;

    public final TextView titleText;

    public final View dividerA;

    public final ViewGroup footerLayout;

    public final TextView labelF;

    public final View iconTwo;

    public final ViewGroup rootLayout;

    public final ImageView iconView;

    // which of the layouts this binding was created for
    public final int layoutVariant;

    /**
     * Variant 0: the SwipeRefreshLayout stored in rootLayout is what b() returns.
     */
    public HeaderBinding2(SwipeRefreshLayout rootLayout,
            LinearLayout headerLayout, TextView titleText,
            ConstraintLayout iconThree, TextView subtitleText,
            View dividerA, TextView unusedText,
            ImageView iconView, TextView unusedText2,
            TextView labelF, TextView unusedText3,
            TextView iconTwo, ConstraintLayout footerLayout,
            TextView unusedText4, Button dividerB) {
        this.layoutVariant = 0;
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.iconThree = iconThree;
        this.subtitleText = subtitleText;
        this.dividerA = dividerA;
        this.iconView = iconView;
        this.labelF = labelF;
        this.iconTwo = iconTwo;
        this.footerLayout = footerLayout;
        this.dividerB = dividerB;
    }

    /**
     * Variant 1: headerLayout, the first argument, is the view b() returns, and rootLayout holds a
     * RelativeLayout that b() does not return.
     */
    public HeaderBinding2(LinearLayout headerLayout, RelativeLayout rootLayout,
            TextView titleText, ImageView iconView,
            RelativeLayout unusedText, TextView subtitleText,
            ImageView iconTwo, RelativeLayout unusedText2,
            TextView unusedText3, ImageView iconThree,
            RelativeLayout footerLayout, TextView unusedText4,
            ImageView dividerA, RelativeLayout dividerB,
            TextView labelF) {
        this.layoutVariant = 1;
        this.headerLayout = headerLayout;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.footerLayout = footerLayout;
        this.dividerA = dividerA;
        this.dividerB = dividerB;
        this.labelF = labelF;
    }

    @Override
    public View b() {
        switch (this.layoutVariant) {
            case 0: 
                // This cast matches only the first constructor, the sole one that sets
                // layoutVariant to 0 and stores a SwipeRefreshLayout in rootLayout.
                return (SwipeRefreshLayout)rootLayout;
            default: 
                return headerLayout;
        }
    }

}
