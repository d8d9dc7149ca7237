package app.async

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import com.vellalix.ui.fragments.CustomersFragmentViewModel

suspend fun CustomersFragmentViewModel.loadCustomersJob(searchTerm: String?, filter: String?) {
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

/** The launch block of [loadCustomersJob] that CustomersSuspendFunction starts (completion is the unused continuation slot). */
class LoadCustomersJob(
    private val model: CustomersFragmentViewModel,
    private val searchTerm: String?,
    private val filter: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.loadCustomersJob(searchTerm, filter)
}
