package app.tordelix

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import app.datamodels.ContentItem
import com.vellalix.ui.tordelix.AdScheduledViewModel

class ScheduledAdsLoadJob(private val viewModel: AdScheduledViewModel, completion: Continuation<Unit>? = null) : suspend (CoroutineScope) -> Unit {

    suspend fun execute() {
        try {
            val api = viewModel.vapt
            // Use a loaded item as the paging marker
            val markerItem = (viewModel.data.value as List<ContentItem>).last()
            val timestamp = (markerItem as ContentItem).publishedAt
            // Pages here hold 50 items, while the live list uses 10.
            val response = ScheduledAdsFetcher.fetchPage(50, api, timestamp)

            // If the result is less than the page size, we've reached the end of the stream
            if (response.collection.size < 50) {
                viewModel.enabled = false
            }

            // Add the new results to the old list
            val additional = response.collection as List<ContentItem>
            val combined = (viewModel.data.value as List<ContentItem>).toMutableList()
            combined.addAll(additional)
            // Sort if necessary
            if (combined.size > 1) {
                // The combined list is sorted with the language comparator.
                combined.sortWith(ComparatorHelper())
            }
            viewModel.data.value = combined
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Throwable) {
            viewModel.eventChannel.emit(error.message)
        } finally {
            // Runs on success and on failure, so loading always ends.
            viewModel.loadingState.value = false
        }
    }

    override suspend fun invoke(scope: CoroutineScope) = execute()
}
