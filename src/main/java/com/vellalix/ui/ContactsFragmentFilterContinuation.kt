package com.vellalix.ui

import app.ui.handlers.ContactListUpdater

/**
 * Suspends until cancelled; every contactsFlow value goes to a ContactListUpdater built with 3.
 */
suspend fun contactsFragmentFilter(fragment: ContactsListFragment) {
    fragment.viewModel.contactsFlow.collect(ContactListUpdater(fragment, 3))
}
