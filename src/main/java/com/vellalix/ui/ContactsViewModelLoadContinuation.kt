package com.vellalix.ui

import app.media.ValueHolder

suspend fun contactsViewModelLoad(viewModel: ContactsActivity.ContactsActivityViewModel) {
    // Raised before the fetch; the finally lowers it on success, failure or cancellation.
    viewModel.mutableLoading.value = true
    try {
        kotlin.runCatching {
            viewModel.contactsUiState.value = ValueHolder(viewModel.vapt.getContacts())
        }.onFailure {
            viewModel.events.emit(it.message)
        }
    } finally {
        viewModel.mutableLoading.value = false
    }
}
