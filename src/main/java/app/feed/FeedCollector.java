/*
 * Flow collector that applies one kind of emitted value, fixed at construction, to a
 * BaseFeedFragment's views or adapter. Kind 0 hands an item list to the adapter's onItemsLoaded,
 * then hides the container or fills it with an empty-state view. Kind 2 smooth-scrolls the list to
 * a numeric position. Kind 1 and any kind other than 0 or 2 pass a Boolean to setLoading. emit
 * never suspends and returns Unit in each case.
 */
package app.feed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.binding.FollowUpRowHolder;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class FeedCollector implements FlowCollector {
    /**
     * Also picks setLoading's target: kind 1 drives the swipe-refresh spinner, and any other kind
     * drives the adapter's loading flag.
     */
    public final int kind;
    public final BaseFeedFragment fragment;

    public FeedCollector(BaseFeedFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;

        switch (this.kind) {
            case 0: {
                List list = (List)obj;
                // The adapter gets the list before the container is touched, and it gets empty
                // lists too.
                this.fragment.getAdapter().onItemsLoaded(list, fragment.requireContext());

                if (!list.isEmpty()) {
                    FollowUpRowHolder binding = this.fragment.binding;
                    // Visibility 8 is View.GONE. Views added for an earlier empty list stay in the
                    // container, only hidden, and a null binding skips all view work.
                    View contentContainer = binding != null ? (FrameLayout)binding.first : null;
                    if (contentContainer != null) {
                        contentContainer.setVisibility(8);
                    }
                } else {
                    FollowUpRowHolder binding = this.fragment.binding;
                    if (binding != null) {
                        FrameLayout contentContainer = (FrameLayout)binding.first;
                        if (contentContainer != null) {
                            // Cleared first, so repeated empty lists leave at most one empty view
                            // in the container.
                            contentContainer.removeAllViews();
                        }
                    }

                    // Shown in place of the list when there are no items.
                    View emptyView = this.fragment.createEmptyView();
                    // If createEmptyView returns null, the container stays cleared and keeps its
                    // previous visibility.
                    if (emptyView != null) {
                        FrameLayout contentContainer;
                        FollowUpRowHolder builder = this.fragment.binding;
                        contentContainer = builder != null ? (FrameLayout)builder.first : null;
                        if (contentContainer != null) {
                            // Visibility 0 is View.VISIBLE.
                            contentContainer.setVisibility(0);
                        }

                        builder = this.fragment.binding;
                        if (builder != null) {
                            contentContainer = (FrameLayout)builder.first;
                            if (contentContainer != null) {
                                contentContainer.addView(emptyView);
                            }
                        }
                    }
                }
            }
            return unit;
            case 1: {
                Boolean isLoading = (Boolean)obj;
                setLoading(isLoading.booleanValue());
            }
            return unit;
            case 2: {
                // Any Number is accepted and cut to an int position. A null binding or list view
                // skips the scroll.
                int intValue = ((Number)obj).intValue();
                FollowUpRowHolder builder = this.fragment.binding;
                View recyclerView = builder != null ? (RecyclerView)builder.third : null;
                if (recyclerView != null) {
                    ((RecyclerView)recyclerView).smoothScrollToPosition(intValue);
                }
            }
            return unit;
            default: {
                Boolean isLoading = (Boolean)obj;
                setLoading(isLoading.booleanValue());
            }
            return unit;
        }
    }

    public final Object setLoading(boolean z) {
        Unit unit = Unit.INSTANCE;

        switch (this.kind) {
            case 1: {
                FollowUpRowHolder binding = this.fragment.binding;
                View swipeRefresh = binding != null ? (SwipeRefreshLayout)binding.sixth : null;
                SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout)swipeRefresh;
                if (swipeLayout != null) {
                    swipeLayout.setRefreshing(z);
                }
            }
            return unit;
            default: {
                // FeedAdapter.getItemViewType reads this flag to decide whether the last row shows
                // as progress.
                AtomicBoolean loading = this.fragment.getAdapter().loading;
                loading.set(z);
            }
            return unit;
        }
    }
}
