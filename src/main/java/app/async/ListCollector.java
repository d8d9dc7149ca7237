package app.async;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.CountryRegionRowHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects flows for the contacts fragment. Kinds 0 to 2 receive one of the three lists, and any
 * other kind receives a Boolean refresh flag.
 */
public final class ListCollector implements FlowCollector {
    public final int kind;
    public final ContactsNewFragment fragment;

    public ListCollector(ContactsNewFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                applyLists((List) value);
                return unit;
            case 1:
                applyLists((List) value);
                return unit;
            case 2:
                applyLists((List) value);
                return unit;
            default: {
                // The value is unboxed here, so a null flag would throw.
                boolean refreshing = (Boolean) value;
                CountryRegionRowHolder binding = fragment.binding;
                // With no binding the view is gone and the flag is dropped.
                SwipeRefreshLayout swipeRefreshLayout = binding != null ? (SwipeRefreshLayout) binding.fourth : null;
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(refreshing);
                }
                return unit;
            }
        }
    }

    /**
     * Merges the incoming list with the current view-model values of the other two lists, so every
     * submit sees all three. Kind 0 treats the list as the follow-ups.
     */
    public final Object applyLists(List list) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        ContactsNewFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                int index = ContactsNewFragment.DEFAULT_INDEX;
                ContactsNewFragment.updateAdapterData(fragment, list, (List) fragment.getViewModel().searchFlow.getValue(), (List) fragment.getViewModel().contactFlow.getValue());
                return unit;
            }
            case 1: {
                int index = ContactsNewFragment.DEFAULT_INDEX;
                // Kind 1 treats the list as the statuses. It goes first in the two-list submit and
                // third beside the current follow-ups and contacts.
                ContactsNewFragment.notifyFirstItemChanged(fragment, list, (List) fragment.getViewModel().searchFlow.getValue());
                ContactsNewFragment.updateAdapterData(fragment, (List) fragment.getViewModel().selectedFlow.getValue(), (List) fragment.getViewModel().searchFlow.getValue(), list);
                return unit;
            }
            default: {
                int index = ContactsNewFragment.DEFAULT_INDEX;
                // Kind 2 treats the list as the contacts. It goes second in both submits, keeping
                // the argument order statuses, contacts.
                ContactsNewFragment.notifyFirstItemChanged(fragment, (List) fragment.getViewModel().contactFlow.getValue(), list);
                ContactsNewFragment.updateAdapterData(fragment, (List) fragment.getViewModel().selectedFlow.getValue(), list, (List) fragment.getViewModel().contactFlow.getValue());
                return unit;
            }
        }
    }
}
