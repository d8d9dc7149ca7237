/*
 * Holds the views of one of two full-screen layouts under a shared set of field names, and the
 * constructor that ran sets layoutVariant to 1 or 0. b() returns rootLayout for variant 1. For
 * variant 0 it returns iconOne cast to SwipeRefreshLayout, because the second layout's top view is
 * passed in under that name. Many fields are declared as View or ViewGroup since the two layouts
 * put different widget classes behind the same name; editField, for example, holds an EditText in
 * one layout and a RelativeLayout in the other.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;

import n6.a_2;

public final class ScreenBinding implements a_2 {
    public final RelativeLayout rootLayout;

    public final View labelL;

    public final View labelT;

    public final View imageN;

    /**
     * Variant 1 stores a FrameLayout here and variant 0 a RelativeLayout, hence the ViewGroup
     * type.
     */
    public final ViewGroup frameOverlay;

    /**
     * A RecyclerView in variant 1 and a RelativeLayout in variant 0.
     */
    public final ViewGroup listView;

    public final View labelS;

    public final View imageK;

    public final LinearLayout bottomPanelB;

    public final View imageP;

    public final View avatar;

    public final View labelM;

    public final View labelU;

    public final RelativeLayout contentLayout;

    /**
     * A ScrollView in variant 1 and a RelativeLayout in variant 0.
     */
    public final ViewGroup scrollContainer;

    /**
     * In variant 0 this holds the SwipeRefreshLayout that b() returns as the top view; in variant
     * 1 it is an ImageView.
     */
    public final View iconOne;

    public final View iconTwo;

    // which of the layouts this binding was created for
    public final int layoutVariant;

    public final LinearLayout bottomPanelA;

    public final LinearLayout leftPanel;

    public final View editField;

    /**
     * Variant 1: rootLayout, the first argument, is the top view b() returns.
     */
    public ScreenBinding(RelativeLayout rootLayout, ImageView iconOne, ImageView iconTwo,
            RelativeLayout contentLayout, EditText editField, LinearLayout leftPanel,
            ShapeableImageView avatar, LinearLayout bottomPanelA, LinearLayout bottomPanelB,
            ImageView imageK, TextView labelL, TextView labelM, ImageView imageN,
            FrameLayout frameOverlay, ImageView imageP, RecyclerView listView,
            ScrollView scrollContainer, TextView labelS, TextView labelT, TextView labelU) {
        this.layoutVariant = 1;
        this.rootLayout = rootLayout;
        this.labelL = labelL;
        this.labelT = labelT;
        this.imageN = imageN;
        this.frameOverlay = frameOverlay;
        this.listView = listView;
        this.labelS = labelS;
        this.imageK = imageK;
        this.bottomPanelB = bottomPanelB;
        this.imageP = imageP;
        this.avatar = avatar;
        this.labelM = labelM;
        this.labelU = labelU;
        this.contentLayout = contentLayout;
        this.scrollContainer = scrollContainer;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.bottomPanelA = bottomPanelA;
        this.leftPanel = leftPanel;
        this.editField = editField;
    }

    /**
     * Variant 0: the first argument, a SwipeRefreshLayout, goes into iconOne and becomes the top
     * view, and rootLayout holds a RelativeLayout.
     */
    public ScreenBinding(SwipeRefreshLayout iconOne, RelativeLayout rootLayout, RelativeLayout contentLayout,
            LinearLayout leftPanel, RelativeLayout editField, RelativeLayout avatar,
            RelativeLayout imageK, RelativeLayout labelL, RelativeLayout labelM,
            RelativeLayout imageN, RelativeLayout frameOverlay, RelativeLayout imageP,
            RelativeLayout listView, LinearLayout bottomPanelA, LinearLayout bottomPanelB,
            RelativeLayout scrollContainer, RelativeLayout labelS, SwipeRefreshLayout iconTwo,
            LinearLayout labelT, LinearLayout labelU) {
        this.layoutVariant = 0;
        this.iconOne = iconOne;
        this.rootLayout = rootLayout;
        this.labelL = labelL;
        this.labelT = labelT;
        this.imageN = imageN;
        this.frameOverlay = frameOverlay;
        this.listView = listView;
        this.labelS = labelS;
        this.imageK = imageK;
        this.bottomPanelB = bottomPanelB;
        this.imageP = imageP;
        this.avatar = avatar;
        this.labelM = labelM;
        this.labelU = labelU;
        this.contentLayout = contentLayout;
        this.scrollContainer = scrollContainer;
        this.iconTwo = iconTwo;
        this.bottomPanelA = bottomPanelA;
        this.leftPanel = leftPanel;
        this.editField = editField;
    }

    @Override
    public View b() {
        switch (this.layoutVariant) {
            case 0: 
                // Only the second constructor sets variant 0, and it is also the only one that
                // stores a SwipeRefreshLayout in iconOne, so the cast matches.
                return (SwipeRefreshLayout)iconOne;
            default: 
                return rootLayout;
        }
    }

}
