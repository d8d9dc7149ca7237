/*
 * Collects the view model's campaign flow into a CampaignDetailsCollector tagged 0, so each new
 * campaign value reaches the collector bound to the fragment.
 */
package app.campaigns.details

import com.vellalix.ui.campaigns.details.CampaignDetailsFragment
import kotlinx.coroutines.CoroutineScope

class CampaignDetailsLoadCollector(
    private val fragment: CampaignDetailsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        fragment.viewModel.campaign.collect(CampaignDetailsCollector(fragment, 0))
    }
}
