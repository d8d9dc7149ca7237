package com.vellalix.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.ui.handlers.ContactListUpdater

/**
 * Never returns normally; each contactsUiState value reaches a ContactListUpdater built with 2.
 */
suspend fun contactsFragmentLoad(fragment: ContactsListFragment) {
    fragment.viewModel.contactsUiState.collect(ContactListUpdater(fragment, 2))
}

/** The launch block of [contactsFragmentLoad] that ContactsLoadCoroutine starts (completion is the unused continuation slot). */
class ContactsFragmentLoadContinuation(private val fragment: ContactsListFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = contactsFragmentLoad(fragment)
}
