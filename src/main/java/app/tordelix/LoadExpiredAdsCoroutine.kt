package app.tordelix

import com.bumptech.glide.AdBannerRequests
import com.vellalix.ui.tordelix.AdExpiredViewModel
import comparators.ComparatorHelper

@Suppress("Unused")
suspend fun AdExpiredViewModel.loadMoreExpiredAds() = try {
    try {
        // An empty list makes last() throw, so the error path reports it instead of fetching. The
        // last ad's publishedAt is the paging cursor.
        val publishedAt = expiredAds.value.last().publishedAt
        val page = AdBannerRequests.fetchExpiredTordeLix(
            10,
            vapt,
            publishedAt
        )
        // A page shorter than the requested 10 marks the end of the list.
        if (page.collection.size < 10) {
            canLoadMore = false
        }
        val ads = expiredAds.value.toMutableList()
        ads.addAll(page.collection)
        ads.sortWith(ComparatorHelper(18))
        expiredAds.value = ads
    } catch (th: Throwable) {
        errorMessages.emit(th.message)
    }
} finally  {
    // Loading is cleared after both success and failure.
    loading.value = false
}
