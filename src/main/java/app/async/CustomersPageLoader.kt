/*
 * Appends the next page of customers to the view model's customersFlow while loadingFlow is true,
 * and sends the failure's localized message to eventChannel if the request throws.
 */
package app.async

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import com.bumptech.glide.e_2
import com.vellalix.ui.fragments.CustomersFragmentViewModel

class CustomersPageLoader(
    val model: CustomersFragmentViewModel,
    val apiKey: String?,
    val userId: String?,
) : suspend (CoroutineScope) -> Unit {
    /** The form LoadMoreScrollListener launches (completion is the unused continuation slot). */
    constructor(model: CustomersFragmentViewModel, apiKey: String?, userId: String?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(model, apiKey, userId)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        model.loadingFlow.value = true
        try {
            // Copying into a new list leaves the current value untouched and gives the flow a new
            // object; with customerCount 3, the request asks for 40 entries from offset 120.
            val list = ArrayList(model.customersFlow.value)
            // next page of 40 customers, starting after the pages already loaded
            val response = e_2.V(
                model.vapt,
                apiKey,
                userId,
                model.customerCount * 40,
                40,
            )
            list.addAll(response)
            model.customersFlow.value = list
        } catch (throwable: Throwable) {
            model.eventChannel.emit(throwable.localizedMessage)
        } finally {
            // Runs on success and failure alike.
            model.loadingFlow.value = false
        }
    }
}
