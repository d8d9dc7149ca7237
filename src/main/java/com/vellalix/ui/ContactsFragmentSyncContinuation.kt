package com.vellalix.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.ui.handlers.ContactListUpdater

/**
 * Suspends until the calling coroutine is cancelled, handing each events value to the updater.
 */
suspend fun contactsFragmentSync(fragment: ContactsListFragment) {
    fragment.viewModel.events.collect(ContactListUpdater(fragment, 1))
}

/** The launch block of [contactsFragmentSync] that ContactsLoadCoroutine starts (completion is the unused continuation slot). */
class ContactsFragmentSyncContinuation(private val fragment: ContactsListFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = contactsFragmentSync(fragment)
}
