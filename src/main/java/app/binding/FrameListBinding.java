/*
 * Bundles a FrameLayout root with its title TextView, RecyclerView and SwipeRefreshLayout, and b()
 * returns that FrameLayout root for every layoutVariant value.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import n6.a_2;

public final class FrameListBinding implements a_2 {
    public final FrameLayout root;

    public final SwipeRefreshLayout refreshLayout;

    public final TextView titleText;

    public final RecyclerView recyclerList;

    // which of the layouts this binding was created for
    public final int layoutVariant;

    /**
     * layoutVariant is taken from the caller and kept unchanged; b() does not depend on it because
     * its switch has only a default branch.
     */
    public FrameListBinding(FrameLayout root, TextView titleText,
            RecyclerView recyclerList, SwipeRefreshLayout refreshLayout,
            int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.root = root;
        this.titleText = titleText;
        this.recyclerList = recyclerList;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public View b() {
        switch (this.layoutVariant) {
            default: 
                return root;
        }
    }

}
