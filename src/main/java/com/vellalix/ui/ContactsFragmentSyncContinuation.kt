package com.vellalix.ui

import app.ui.handlers.ContactListUpdater

/**
 * Suspends until the calling coroutine is cancelled, handing each events value to the updater.
 */
suspend fun contactsFragmentSync(fragment: ContactsListFragment) {
    fragment.viewModel.events.collect(ContactListUpdater(fragment, 1))
}
