/*
 * Collects the scheduled view model's isActionInProgress flow into a CampaignTabListener built
 * with 1, while the live and expired loaders pass 0 and 2.
 */
package app.campaigns.pager

import com.vellalix.ui.campaigns.admin.CampaignsAdminPagerFragment
import com.vellalix.ui.campaigns.admin.list.viewmodels.ScheduledCampaignViewModel
import kotlinx.coroutines.CoroutineScope

internal class ScheduledCampaignsLoader(private val fragment: CampaignsAdminPagerFragment) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is ignored, and the call stays suspended for as long as the flow is
     * collected.
     */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        (fragment.scheduledViewModel.value as ScheduledCampaignViewModel)
            .isActionInProgress
            .collect(CampaignTabListener(fragment, 1))
    }
}
