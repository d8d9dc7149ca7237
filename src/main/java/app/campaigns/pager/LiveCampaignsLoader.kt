/*
 * Collects the live view model's isActionInProgress flow into a CampaignTabListener built with 0,
 * while the scheduled and expired loaders pass 1 and 2.
 */
package app.campaigns.pager

import com.vellalix.ui.campaigns.admin.CampaignsAdminPagerFragment
import com.vellalix.ui.campaigns.admin.list.viewmodels.LiveCampaignViewModel
import kotlinx.coroutines.CoroutineScope

internal class LiveCampaignsLoader(private val fragment: CampaignsAdminPagerFragment) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is ignored, and the call stays suspended for as long as the flow is
     * collected.
     */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        (fragment.liveViewModel.value as LiveCampaignViewModel)
            .isActionInProgress
            .collect(CampaignTabListener(fragment, 0))
    }
}
