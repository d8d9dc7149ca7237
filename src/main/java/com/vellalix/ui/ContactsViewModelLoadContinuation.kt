/*
 * Fetches contacts from vapt into contactsUiState while mutableLoading is true, and emits any
 * failure message on events. The continuation class lets a coroutine launch run this as its block.
 */
package com.vellalix.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.media.ValueHolder

suspend fun contactsViewModelLoad(viewModel: ContactsActivity.ContactsActivityViewModel) {
    viewModel.mutableLoading.value = true
    try {
        kotlin.runCatching {
            viewModel.contactsUiState.value = ValueHolder(viewModel.vapt.getContacts())
        }.onFailure {
            viewModel.events.emit(it.message)
        }
    } finally {
        // Because this sits in finally, it runs after success, failure or cancellation, so
        // mutableLoading does not stay true once the call ends.
        viewModel.mutableLoading.value = false
    }
}

/** The launch block of ContactsActivityViewModel.loadContacts: [contactsViewModelLoad] (completion is the unused continuation slot). */
class ContactsViewModelLoadContinuation(private val viewModel: ContactsActivity.ContactsActivityViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = contactsViewModelLoad(viewModel)
}
