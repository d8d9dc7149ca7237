/*
 * Loads up to 50 scheduled items into data, earliest publishedAt first, for AdScheduledViewModel.
 * refreshState is true only while this runs, and any error's message goes to eventChannel;
 * AdScheduledLoader is the coroutine block that calls it.
 */
package app.tordelix

import app.datamodels.ContentItem
import com.vellalix.ui.tordelix.AdScheduledViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun AdScheduledViewModel.loadScheduled(){
    // The finally block resets this on both success and failure.
    refreshState.value = true
    try {
        // Sorted in place, earliest publishedAt first.
        data.value = (ScheduledAdsFetcher.fetchPage(50, vapt, null).collection as MutableList<ContentItem>).apply { sortWith(compareBy { el -> el.publishedAt }) }
    }
    catch (e: Throwable){
        // Emits the message as is, possibly null, with no fallback text.
        eventChannel.emit((e.message))
    }
    finally {
        refreshState.value = false
    }
}

/** The block AdScheduledViewModel launches to load the first page: [loadScheduled]. */
class AdScheduledLoader(
    private val viewModel: AdScheduledViewModel,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadScheduled()
}
