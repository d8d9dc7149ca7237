package com.vellalix.ui;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Copies each emitted sort choice into the adapter's sortMode before refreshing, so the
 * refresh sees it. Emitted values must be Numbers.
 */
public final class ScrollPositionCollector implements FlowCollector {
    public final ContactsListFragment viewModel;

    public ScrollPositionCollector(ContactsListFragment contactsListFragment) {
        this.viewModel = contactsListFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int position = ((Number) value).intValue();
        ContactsListFragment contactsListFragment = this.viewModel;
        contactsListFragment.getAdapter().sortMode = position;
        contactsListFragment.getViewModel().refresh();
        return Unit.INSTANCE;
    }
}
