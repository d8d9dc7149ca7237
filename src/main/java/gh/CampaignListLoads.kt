package gh

import app.campaigns2.CampaignFeedItem
import app.media.ValueHolder
import kotlinx.coroutines.CoroutineScope

/**
 * The next page of a campaign list: the page loaded after the shown items is appended; an empty
 * page means there are no more. A failure's message goes to the events.
 */
class LoadIfNeededContinuation(private val viewModel: CampaignListViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val shown = (viewModel.campaigns.value as ValueHolder).value as List<CampaignFeedItem>
        // With nothing shown there is no page to continue from; the first page comes from refresh.
        if (shown.isEmpty()) return
        viewModel.isLoading.value = true
        try {
            @Suppress("UNCHECKED_CAST")
            val page = viewModel.loadCampaigns(false) as List<CampaignFeedItem>
            if (page.isEmpty()) viewModel.hasMorePages = false
            viewModel.campaigns.value = ValueHolder(shown + page.filter { it !in shown })
        } catch (e: Throwable) {
            viewModel.events.emit(e.message)
        } finally {
            viewModel.isLoading.value = false
        }
    }
}

/**
 * A campaign list from its first page again: the first page replaces the list and paging starts
 * over (unless that page is empty). A failure's message goes to the events and the list stays as it
 * was.
 */
class RefreshContinuation(private val viewModel: CampaignListViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isRefreshing.value = true
        try {
            val page = viewModel.loadCampaigns(true)
            viewModel.hasMorePages = page.isNotEmpty()
            viewModel.campaigns.value = ValueHolder(page)
        } catch (e: Throwable) {
            viewModel.events.emit(e.message)
        } finally {
            viewModel.isRefreshing.value = false
        }
    }
}
