package com.vellalix.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.ui.handlers.ContactListUpdater

/**
 * Suspends until cancelled; every contactsFlow value goes to a ContactListUpdater built with 3.
 */
suspend fun contactsFragmentFilter(fragment: ContactsListFragment) {
    fragment.viewModel.contactsFlow.collect(ContactListUpdater(fragment, 3))
}

/** The launch block of [contactsFragmentFilter] that ContactsLoadCoroutine starts (completion is the unused continuation slot). */
class ContactsFragmentFilterContinuation(private val fragment: ContactsListFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = contactsFragmentFilter(fragment)
}
