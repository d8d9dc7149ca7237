package app.campaigns

import com.vellalix.ui.campaigns.CampaignsFragment
import kotlinx.coroutines.CoroutineScope

class CampaignsLoadCollectorA(
    private val fragment: CampaignsFragment
) : suspend (CoroutineScope) -> Unit {

    // Collects the view model's campaigns flow; this never returns
    override suspend fun invoke(scope: CoroutineScope) {
        // Index 0 marks the campaigns flow; the other collectors here pass 1 to 3.
        fragment.viewModel.campaigns.collect(FragmentCollector(fragment, 0))
    }
}
