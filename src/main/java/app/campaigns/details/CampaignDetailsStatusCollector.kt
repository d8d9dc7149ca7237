/*
 * Collects the isLoading flow into a CampaignDetailsCollector tagged 1; the tags 0 to 3 split
 * campaign, loading, status and events among the sibling collectors.
 */
package app.campaigns.details

import com.vellalix.ui.campaigns.details.CampaignDetailsFragment
import kotlinx.coroutines.CoroutineScope

class CampaignDetailsStatusCollector(
    private val fragment: CampaignDetailsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        fragment.viewModel.isLoading.collect(CampaignDetailsCollector(fragment, 1))
    }
}
