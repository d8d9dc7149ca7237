/*
 * Pairs a SwipeRefreshLayout with a RecyclerView, and b() returns that SwipeRefreshLayout through
 * getRefreshLayout() for any layoutVariant.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import n6.a_2;

public final class RefreshListBinding implements a_2 {
    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView recyclerList;

    // which of the layouts this binding was created for
    public final int layoutVariant;

    /**
     * layoutVariant is kept exactly as passed; b() has a single default branch, so no value
     * changes which view it returns.
     */
    public RefreshListBinding(SwipeRefreshLayout refreshLayout,
            RecyclerView recyclerList, int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.refreshLayout = refreshLayout;
        this.recyclerList = recyclerList;
    }

    @Override
    public View b() {
        switch (this.layoutVariant) {
            default: 
                return getRefreshLayout();
        }
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

}
