/*
 * Appends the next page of up to 10 expired ads after the last loaded item and keeps the list
 * sorted. LoadExpiredAdsCoroutine wraps it as a block for a coroutine launch.
 */
package app.tordelix

import com.bumptech.glide.AdBannerRequests
import com.vellalix.ui.tordelix.AdExpiredViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.datamodels.ContentItem

@Suppress("Unused")
suspend fun AdExpiredViewModel.loadMoreExpiredAds() = try {
    try {
        // last() throws on an empty list. The inner catch handles that like a failed request.
        val publishedAt = (data.value as List<ContentItem>).last().publishedAt
        val page = AdBannerRequests.fetchExpiredTordeLix(
            10,
            vapt,
            publishedAt
        )
        // A page with fewer than 10 items is taken as the end, and further loading stops.
        if (page.collection.size < 10) {
            enabled = false
        }
        val ads = (data.value as List<ContentItem>).toMutableList()
        ads.addAll(page.collection as List<ContentItem>)
        ads.sortWith(ComparatorHelper(18))
        data.value = ads
    } catch (th: Throwable) {
        eventChannel.emit(th.message)
    }
} finally  {
    // Loading is cleared on success, on a reported error and on cancellation.
    loadingState.value = false
}

/** The block AdExpiredViewModel launches for the next page: [loadMoreExpiredAds]. */
class LoadExpiredAdsCoroutine(
    private val viewModel: AdExpiredViewModel,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadMoreExpiredAds()
    }
}
