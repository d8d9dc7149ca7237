package com.vellalix.ui

import app.ui.handlers.ContactListUpdater

/**
 * Suspends until cancelled, passing each selectedContactFlow value to a ContactListUpdater built
 * with 4.
 */
suspend fun contactsFragmentRefresh(fragment: ContactsListFragment) {
    fragment.viewModel.selectedContactFlow.collect(ContactListUpdater(fragment, 4))
}
