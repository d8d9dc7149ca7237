package gh

import app.campaigns2.CampaignFeedItem
import app.media.ValueHolder
import kotlinx.coroutines.CoroutineScope

/**
 * The next page of a campaign list: the page loaded after the last item is appended; an empty page
 * means there are no more. A failure's message goes to the events.
 */
class LoadIfNeededContinuation(private val viewModel: CampaignListViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isLoading.value = true
        try {
            @Suppress("UNCHECKED_CAST")
            val page = viewModel.loadCampaigns(false) as List<CampaignFeedItem>
            if (page.isEmpty()) viewModel.hasMorePages = false
            @Suppress("UNCHECKED_CAST")
            val shown = (viewModel.campaigns.value as ValueHolder).value as List<CampaignFeedItem>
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
 * over. A failure's message goes to the events and the list stays as it was.
 */
class RefreshContinuation(private val viewModel: CampaignListViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isRefreshing.value = true
        try {
            val page = viewModel.loadCampaigns(true)
            viewModel.hasMorePages = true
            viewModel.campaigns.value = ValueHolder(page)
        } catch (e: Throwable) {
            viewModel.events.emit(e.message)
        } finally {
            viewModel.isRefreshing.value = false
        }
    }
}
