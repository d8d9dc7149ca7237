package app.campaigns

import com.vellalix.ui.campaigns.CampaignsFragment
import kotlinx.coroutines.CoroutineScope

class CampaignsFlowCollector(
    private val fragment: CampaignsFragment
) : suspend (CoroutineScope) -> Unit {

    // Collects the view model's UI state; this never returns
    override suspend fun invoke(scope: CoroutineScope) {
        // Index 3 marks the UI state; the load collectors use 0 to 2.
        fragment.viewModel.events.collect(FragmentCollector(fragment, 3))
    }
}
