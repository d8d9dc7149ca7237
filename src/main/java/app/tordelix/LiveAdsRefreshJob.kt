/*
 * Reloads the live ads list from the start for AdLiveViewModel. It calls d_2.F with a page size of
 * 10 and a null marker, the same call LiveAdsLoadJob makes with the last item's publishedAt.
 */
package app.tordelix

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.vellalix.ui.tordelix.AdLiveViewModel

class LiveAdsRefreshJob(private val viewModel: AdLiveViewModel, completion: Continuation<Unit>? = null) : suspend (CoroutineScope) -> Unit {

    suspend fun execute() {
        // A refresh starts paging over
        viewModel.enabled = true
        viewModel.refreshState.value = true
        try {
            val api = viewModel.vapt
            val response = com.bumptech.glide.d_2.F(10, api, null)
            val archives = response.collection
            archives.sortedWith(ComparatorHelper())
            // The fetched page replaces the whole list instead of being appended to it.
            viewModel.data.value = archives
        } catch (error: Throwable) {
            viewModel.eventChannel.emit(error.message)
        } finally {
            viewModel.refreshState.value = false
        }
    }

    override suspend fun invoke(scope: CoroutineScope) = execute()
}
