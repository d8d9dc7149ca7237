/*
 * Collects the expired view model's isActionInProgress flow into a CampaignTabListener built with
 * 2, while the live and scheduled loaders pass 0 and 1.
 */
package app.campaigns.pager

import com.vellalix.ui.campaigns.admin.CampaignsAdminPagerFragment
import com.vellalix.ui.campaigns.admin.list.viewmodels.ExpiredCampaignViewModel
import kotlinx.coroutines.CoroutineScope

internal class ExpiredCampaignsLoader(private val fragment: CampaignsAdminPagerFragment) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is ignored, and the call stays suspended for as long as the flow is
     * collected.
     */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        (fragment.expiredViewModel.value as ExpiredCampaignViewModel)
            .isActionInProgress
            .collect(CampaignTabListener(fragment, 2))
    }
}
