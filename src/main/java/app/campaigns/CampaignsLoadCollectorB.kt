package app.campaigns

import com.vellalix.ui.campaigns.CampaignsFragment
import kotlinx.coroutines.CoroutineScope

class CampaignsLoadCollectorB(
    private val fragment: CampaignsFragment
) : suspend (CoroutineScope) -> Unit {

    // Collects the view model's assets flow; this never returns
    override suspend fun invoke(scope: CoroutineScope) {
        // Index 1 marks the assets flow for the shared state collector.
        fragment.viewModel.isLoading.collect(FragmentCollector(fragment, 1))
    }
}
