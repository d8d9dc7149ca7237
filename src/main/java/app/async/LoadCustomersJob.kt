package app.async

import com.vellalix.ui.fragments.CustomersFragmentViewModel

suspend fun CustomersFragmentViewModel.loadCustomersJob(searchTerm: String, filter: String) {
    // Set before try so the finally always clears it, even on failure.
    loadingFlow.value = true

    try {
        // Fetch the list of customers using the provided search term, filter, and customer count
        val result =
            com.bumptech.glide.e_2.V(vapt, searchTerm, filter, customerCount * 40, 40)
        customersFlow.value = result
    } catch (e: Throwable) {
        eventChannel.emit(e.localizedMessage) // Notify about any error
    } finally {
        loadingFlow.value = false // Reset loading state
    }
}
