/*
 * Holds twenty-one views of a profile-style layout, built through a single constructor that fixes
 * layoutVariant at 0. For that variant b() returns headerView cast to SwipeRefreshLayout, and for
 * any other value it returns bodyLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import n6.a_2;

public final class ProfileBinding2 implements a_2 {
    public final LinearLayout bodyLayout;

    public final ImageView iconG;

    public final View itemB;

    public final View itemA;

    public final View itemC;

    public final TextView titleText;

    public final TextView labelI;

    public final View valueV;

    public final View itemD;

    public final ImageView iconD;

    public final TextView labelH;

    public final View footerView;

    public final ImageView imageC;

    public final TextView labelM;

    public final View valueU;

    /**
     * Holds the SwipeRefreshLayout that is the top view for variant 0; it is declared as View, so
     * b() casts it back.
     */
    public final View headerView;

    public final TextView labelF;

    public final View bannerLayout;

    public final LinearLayout listLayout;

    public final RelativeLayout rowLayout;

    public final TextView labelL;

    // which of the layouts this binding was created for
    public final int layoutVariant;

    /**
     * Each argument is stored in the field of the same name. headerView, footerView, itemA to
     * itemD, valueU and valueV are declared wider than the widget classes passed in.
     */
    public ProfileBinding2(SwipeRefreshLayout headerView,
            LinearLayout bodyLayout, TextView titleText,
            LinearLayout listLayout, RelativeLayout rowLayout,
            TextView labelF, TextView labelH, ImageView imageC,
            TextView labelI, TextView labelL,
            TextView labelM, TextView footerView,
            TextView itemA, TextView itemB,
            TextView itemC, TextView itemD,
            ImageView iconD, LinearLayout bannerLayout,
            TextView valueU, RelativeLayout valueV,
            ImageView iconG) {
        this.layoutVariant = 0;
        this.headerView = headerView;
        this.bodyLayout = bodyLayout;
        this.titleText = titleText;
        this.listLayout = listLayout;
        this.rowLayout = rowLayout;
        this.labelF = labelF;
        this.labelH = labelH;
        this.imageC = imageC;
        this.labelI = labelI;
        this.labelL = labelL;
        this.labelM = labelM;
        this.footerView = footerView;
        this.itemA = itemA;
        this.itemB = itemB;
        this.itemC = itemC;
        this.itemD = itemD;
        this.iconD = iconD;
        this.bannerLayout = bannerLayout;
        this.valueU = valueU;
        this.valueV = valueV;
        this.iconG = iconG;
    }

    @Override
    public View b() {
        switch (this.layoutVariant) {
            case 0: 
                // The cast holds because the only constructor puts a SwipeRefreshLayout in
                // headerView and sets layoutVariant to 0.
                return (SwipeRefreshLayout)headerView;
            default: 
                return bodyLayout;
        }
    }

}
