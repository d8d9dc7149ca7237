package com.vellalix.ui

import app.ui.handlers.ContactListUpdater

/**
 * Never returns normally; each contactsUiState value reaches a ContactListUpdater built with 2.
 */
suspend fun contactsFragmentLoad(fragment: ContactsListFragment) {
    fragment.viewModel.contactsUiState.collect(ContactListUpdater(fragment, 2))
}
