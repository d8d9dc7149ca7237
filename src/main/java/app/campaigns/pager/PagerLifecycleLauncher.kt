/*
 * Hands a CampaignLoadContinuation for the fragment, with a null second argument, to
 * NavControllers.repeatOnLifecycle, bound to the fragment's own lifecycle and the STARTED state.
 * The scope passed to invoke is ignored.
 */
package app.campaigns.pager

import androidx.lifecycle.Lifecycle
import com.vellalix.ui.campaigns.admin.CampaignsAdminPagerFragment
import navigation.NavControllers
import kotlinx.coroutines.CoroutineScope

internal class PagerLifecycleLauncher(private val fragment: CampaignsAdminPagerFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = launch()

    suspend fun launch() {
        //Runs the block only while the Fragment is at least started.
        NavControllers.repeatOnLifecycle(
            fragment.lifecycle,
            Lifecycle.State.STARTED,
            CampaignLoadContinuation(fragment, null)
        )
    }
}
