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
                SwipeRefreshLayout swipeRefreshLayout = binding != null ? (SwipeRefreshLayout) binding.swipeRefreshLayout : null;
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(refreshing);
                }
                return unit;
            }
        }
    }

    /**
     * Merges the incoming list with the current view-model values of the other two lists, so every
     * submit sees all three. Kind 0 treats the list as contacts.
     */
    public final Object applyLists(List list) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        ContactsNewFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                int index = ContactsNewFragment.DEFAULT_INDEX;
                ContactsNewFragment.submitThreeLists(fragment, list, (List) fragment.getViewModel().followUps.getValue(), (List) fragment.getViewModel().activities.getValue());
                return unit;
            }
            case 1: {
                int index = ContactsNewFragment.DEFAULT_INDEX;
                // Kind 1 treats the list as activities. It goes first in the two-list submit and
                // third beside the current contacts and follow-ups.
                ContactsNewFragment.submitTwoLists(fragment, list, (List) fragment.getViewModel().followUps.getValue());
                ContactsNewFragment.submitThreeLists(fragment, (List) fragment.getViewModel().contacts.getValue(), (List) fragment.getViewModel().followUps.getValue(), list);
                return unit;
            }
            default: {
                int index = ContactsNewFragment.DEFAULT_INDEX;
                // Kind 2 treats the list as follow-ups. It goes second in both submits, keeping
                // the argument order activities, follow-ups.
                ContactsNewFragment.submitTwoLists(fragment, (List) fragment.getViewModel().activities.getValue(), list);
                ContactsNewFragment.submitThreeLists(fragment, (List) fragment.getViewModel().contacts.getValue(), list, (List) fragment.getViewModel().activities.getValue());
                return unit;
            }
        }
    }
}
