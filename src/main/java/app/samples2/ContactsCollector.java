/*
 * Updates a SharedSamplesFragment from flow values, with kind choosing how. Kind 0 takes a List,
 * sets the title's visibility from it and then notifies the fragment's adapter; any other kind
 * takes a Boolean and sets the swipe-to-refresh indicator. When the fragment's binding is null,
 * the view updates are skipped.
 */
package app.samples2;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.FrameListBinding;

import java.util.List;

import kotlin.Unit;

public final class ContactsCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;
    public final SharedSamplesFragment fragment;

    public ContactsCollector(SharedSamplesFragment sharedSamplesFragment, int kind) {
        this.kind = kind;
        this.fragment = sharedSamplesFragment;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        SharedSamplesFragment sharedSamplesFragment = this.fragment;
        switch (this.kind) {
            case 0:
                List list = (List) value;
                FrameListBinding frameListBinding = sharedSamplesFragment.binding;
                View titleView = frameListBinding != null ? frameListBinding.titleText : null;
                if (titleView != null) {
                    // 8 is View.GONE and 0 is View.VISIBLE, so the title shows only while the list
                    // is empty.
                    titleView.setVisibility(!list.isEmpty() ? 8 : 0);
                }
                // Runs even when binding is null, so the adapter is told of the change whether or
                // not the view exists.
                sharedSamplesFragment.adapter.notifyDataSetChanged();
                return unit;
            default:
                boolean refreshing = ((Boolean) value).booleanValue();
                FrameListBinding frameListBinding2 = sharedSamplesFragment.binding;
                SwipeRefreshLayout swipeRefreshLayout = frameListBinding2 != null ? frameListBinding2.refreshLayout : null;
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(refreshing);
                }
                return unit;
        }
    }
}
