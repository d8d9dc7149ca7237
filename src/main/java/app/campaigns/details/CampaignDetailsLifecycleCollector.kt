/*
 * Ties campaign details loading to the fragment lifecycle: run hands the STARTED state and a new
 * CampaignDetailsLoader with a null second argument to the p7 repeatOnLifecycle.
 */
package app.campaigns.details

import androidx.lifecycle.Lifecycle
import p7.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import com.vellalix.ui.campaigns.details.CampaignDetailsFragment

class CampaignDetailsLifecycleCollector(
    private val fragment: CampaignDetailsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, CampaignDetailsLoader(fragment, null))
    }
}
