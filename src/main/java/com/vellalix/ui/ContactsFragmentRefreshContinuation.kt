package com.vellalix.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.ui.handlers.ContactListUpdater

/**
 * Suspends until cancelled, passing each selectedContactFlow value to a ContactListUpdater built
 * with 4.
 */
suspend fun contactsFragmentRefresh(fragment: ContactsListFragment) {
    fragment.viewModel.selectedContactFlow.collect(ContactListUpdater(fragment, 4))
}

/** The launch block of [contactsFragmentRefresh] that ContactsLoadCoroutine starts (completion is the unused continuation slot). */
class ContactsFragmentRefreshContinuation(private val fragment: ContactsListFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = contactsFragmentRefresh(fragment)
}
