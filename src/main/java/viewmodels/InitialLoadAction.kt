package viewmodels

import app.media.ValueHolder
import gh.CampaignListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A campaign list's first showing: the campaigns stored from the last visit are shown at once, then
 * the first page is fetched again. Runs once per view model.
 */
class InitialLoadAction(private val viewModel: CampaignListViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isFirstLoad = false
        val stored = withContext(Dispatchers.IO) { viewModel.currentCampaigns() }
        viewModel.campaigns.value = ValueHolder(stored)
        viewModel.refresh()
    }
}
