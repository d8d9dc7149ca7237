/*
 * Reloads the first page of expired ads for AdExpiredViewModel, with a page size of 10 and a null
 * marker. The fetched collection replaces the data list, and any error message goes to
 * eventChannel. refreshState is true while the fetch runs.
 */
package app.tordelix

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.vellalix.ui.tordelix.AdExpiredViewModel

/**
 * Implementing the suspend function type lets the job be passed directly as a coroutine block;
 * invoke just calls execute.
 */
class ExpiredAdsLoadJob(private val viewModel: AdExpiredViewModel, completion: Continuation<Unit>? = null) : suspend (CoroutineScope) -> Unit {

    suspend fun execute() {
        // A refresh starts paging over
        viewModel.enabled = true
        viewModel.refreshState.value = true
        try {
            val api = viewModel.vapt
            val response = com.bumptech.glide.c_2.Q(10, api, null)
            val expired = response.collection
            expired.sortedWith(ComparatorHelper())
            viewModel.data.value = expired
        } catch (error: Throwable) {
            viewModel.eventChannel.emit(error.message)
        } finally {
            // Clearing the flag in finally ends the refresh indicator after both success and
            // failure.
            viewModel.refreshState.value = false
        }
    }

    override suspend fun invoke(scope: CoroutineScope) = execute()
}
