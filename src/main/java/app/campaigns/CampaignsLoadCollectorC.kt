package app.campaigns

import com.vellalix.ui.campaigns.CampaignsFragment
import kotlinx.coroutines.CoroutineScope

class CampaignsLoadCollectorC(
    private val fragment: CampaignsFragment
) : suspend (CoroutineScope) -> Unit {

    // Collects the view model's download flow; this never returns
    override suspend fun invoke(scope: CoroutineScope) {
        // Index 2 marks the download flow for the shared state collector.
        fragment.viewModel.isRefreshing.collect(FragmentCollector(fragment, 2))
    }
}
