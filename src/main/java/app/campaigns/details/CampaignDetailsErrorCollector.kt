/*
 * Streams the view model's status values into a CampaignDetailsCollector tagged 2; invoke ignores
 * its scope argument and simply runs this collection.
 */
package app.campaigns.details

import com.vellalix.ui.campaigns.details.CampaignDetailsFragment
import kotlinx.coroutines.CoroutineScope

class CampaignDetailsErrorCollector(
    private val fragment: CampaignDetailsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        fragment.viewModel.status.collect(CampaignDetailsCollector(fragment, 2))
    }
}
