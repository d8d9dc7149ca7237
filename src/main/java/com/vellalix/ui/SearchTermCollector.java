/*
 * Flow collector that copies each emitted string into the fragment's contactText before calling
 * the view model's refresh, so the refresh reads the new term. A non-String value fails the cast.
 */
package com.vellalix.ui;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SearchTermCollector implements FlowCollector {
    public final ContactsListFragment viewModel;

    public SearchTermCollector(ContactsListFragment contactsListFragment) {
        this.viewModel = contactsListFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        String text = (String) value;
        ContactsListFragment contactsListFragment = this.viewModel;
        contactsListFragment.contactText = text;
        contactsListFragment.getViewModel().refresh();
        return Unit.INSTANCE;
    }
}
