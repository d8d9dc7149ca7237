/*
 * Feeds every value emitted on the view model's events flow to a CampaignDetailsCollector tagged
 * 3; invoke ignores its scope argument.
 */
package app.campaigns.details

import com.vellalix.ui.campaigns.details.CampaignDetailsFragment
import kotlinx.coroutines.CoroutineScope

class CampaignDetailsFlowCollector(
    private val fragment: CampaignDetailsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        fragment.viewModel.events.collect(CampaignDetailsCollector(fragment, 3))
    }
}
