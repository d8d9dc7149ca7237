/*
 * Loads one campaign in two successive calls, e_2.J then e_2.K, while isLoading is true. Each call
 * stores its result in campaignState and a deepCopy of it in campaign.
 */
package nornedor

import com.bumptech.glide.e_2
import com.vellalix.ui.campaigns.upsert.NorneDorViewModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun NorneDorViewModel.fetchCampaignJob(id: String) {
    isLoading.value = true
    try {
        val getCampaign = e_2.J(vapt, id)
        campaignState.value = getCampaign
        campaign = getCampaign?.deepCopy()
    } catch (e: Throwable) {
        // A failure is emitted as its message and does not stop the second call.
        events.emit(e.message)
    }
    try {
        val postCampaign = e_2.K(vapt, id)
        campaignState.value = postCampaign
        campaign = postCampaign.deepCopy()
    } catch (e: Throwable) {
        events.emit(e.message)
    }
    // This line runs even when both calls fail, since both are caught.
    isLoading.value = false
}

/**
 * The load of the campaign being edited as a coroutine block (the view model's fetchCampaignById,
 * the editor's pull-to-refresh).
 */
class FetchCampaignJob(
    private val viewModel: NorneDorViewModel,
    private val campaignId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchCampaignJob(campaignId)
}
