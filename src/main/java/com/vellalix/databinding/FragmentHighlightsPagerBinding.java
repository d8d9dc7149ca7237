/*
 * Holds the pager and tab strip of fragment_highlights_pager. inflate builds the tree against the
 * given parent and passes its root to bind, which requires both views and fails naming the first
 * one absent.
 */
package com.vellalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.vellalix.R;

/** View binding of fragment_highlights_pager: the tabs over the pager of the highlight results. */
public final class FragmentHighlightsPagerBinding {
    private final LinearLayout rootView;

    public final ViewPager2 pagerView;

    public final TabLayout tabLayout;

    private FragmentHighlightsPagerBinding(LinearLayout rootView, ViewPager2 pagerView, TabLayout tabLayout) {
        this.rootView = rootView;
        this.pagerView = pagerView;
        this.tabLayout = tabLayout;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentHighlightsPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false gives the root LayoutParams from
        // parent and returns the layout's own root rather than parent, so bind sees the
        // LinearLayout. The view is attached below only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_highlights_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHighlightsPagerBinding bind(View rootView) {
        int id = R.id.pager_view;
        ViewPager2 pagerView = rootView.findViewById(id);
        if (pagerView != null) {
            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout != null) {
                return new FragmentHighlightsPagerBinding((LinearLayout) rootView, pagerView, tabLayout);
            }
        }
        // When pager_view is missing, id still holds R.id.pager_view and tab_layout is never
        // searched, so the message always names the first absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
