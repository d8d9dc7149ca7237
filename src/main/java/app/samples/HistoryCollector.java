/*
 * Flow collector for HistoryFragment that turns emitted values into view updates. Index 0 and 1
 * receive lists and redraw the fragment's list and empty message without reading the list itself.
 * Any other index receives a Boolean and drives the pull-to-refresh spinner. emit returns Unit at
 * once and never suspends.
 */
package app.samples;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.FrameListBinding;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

import kotlin.Unit;

public final class HistoryCollector implements FlowCollector {
    public final int index;
    public final HistoryFragment fragment;

    public HistoryCollector(HistoryFragment historyFragment, int i) {
        this.index = i;
        this.fragment = historyFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit;
        switch (this.index) {
            case 0:
                List options = (List) obj;
                HistoryFragment.refreshAdapter(this.fragment);
                unit = Unit.INSTANCE;
                break;
            case 1:
                List options2 = (List) obj;
                HistoryFragment.refreshAdapter(this.fragment);
                unit = Unit.INSTANCE;
                break;
            default:
                // Unboxing throws NullPointerException if a null is emitted for this index.
                boolean refreshing = (Boolean) obj;
                FrameListBinding binding = this.fragment.binding;
                SwipeRefreshLayout refreshLayout = binding != null ? binding.refreshLayout : null;
                // With no binding there is no spinner to set, and the value is not kept.
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(refreshing);
                }
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
