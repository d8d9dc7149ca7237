/*
 * Applies values emitted by the list fragment's flows to its UI. emit dispatches on kind: it
 * replaces the adapter's stories, shows error messages, or passes a Boolean to setRefreshing.
 * setRefreshing switches on kind again to drive either the pull-to-refresh spinner or the loading
 * row after the last pair.
 */
package app.stories;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the list fragment's flows: 0 the stories, 1 error messages, 2 the refresh state,
 * any other kind the loading-more state.
 */
public final class StoryFlowCollector implements FlowCollector {
    public final BaseStoriesListFragment fragment;
    public final int kind;

    public StoryFlowCollector(BaseStoriesListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0 -> {
                // Each emission replaces the whole list, and notifyDataSetChanged redraws every
                // row. Nothing changes when the fragment has no adapter.
                List list = (List) obj;
                StoriesPairAdapter createAdapter2 = fragment.createAdapter();
                if (createAdapter2 != null) {
                    ArrayList arrayList = createAdapter2.stories;
                    arrayList.clear();
                    arrayList.addAll(list);
                    createAdapter2.notifyDataSetChanged();
                }
            }
            case 1 -> {
                String str = (String) obj;
                // A null message is ignored.
                if (str != null) {
                    com.bumptech.glide.c_2.G0(fragment.requireActivity(), str);
                }
            }
            // The Boolean is unboxed before the call, so a null emission throws
            // NullPointerException.
            case 2 -> setRefreshing((Boolean) obj);
            default -> setRefreshing((Boolean) obj);
        }
        return unit;
    }

    public final Object setRefreshing(boolean z) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 2 -> {
                SwipeRefreshLayout swipeRefreshLayout2 = null;
                // The spinner is updated only while the fragment has a binding and a refresh
                // layout. Otherwise the value is dropped.
                if (fragment.binding != null) {
                    SwipeRefreshLayout swipeRefreshLayout = fragment.binding.refreshLayout;
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout2 = swipeRefreshLayout;
                    }
                }
                if (swipeRefreshLayout2 != null) {
                    swipeRefreshLayout2.setRefreshing(z);
                }
            }
            default -> {
                StoriesPairAdapter createAdapter = fragment.createAdapter();
                if (createAdapter != null) {
                    // The flag is set before either call. The loading row sits right after the
                    // last pair, e.g. position 4 with 4 pairs, whether it is shown or taken away.
                    boolean changed = createAdapter.loadingMore.getAndSet(z) != z;
                    // getAndSet returns the previous flag, so only a real change notifies. For
                    // example, with the flag false, an emitted true inserts a row at pairCount; a
                    // second true changes nothing, so no duplicate row is inserted.
                    if (changed && z) {
                        createAdapter.notifyItemInserted(createAdapter.pairCount());
                    } else if (changed) {
                        createAdapter.notifyItemRemoved(createAdapter.pairCount());
                    }
                }
            }
        }
        return unit;
    }
}
