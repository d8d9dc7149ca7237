package nornedor

import com.vellalix.ui.campaigns.upsert.NorneDorViewModel

internal suspend fun NorneDorViewModel.fetchCampaignJob(id: String?) {
    isLoading.value = true
    try {
        val getCampaign = getCampaign(this.api, id)
        campaignState.value = getCampaign
        campaign = getCampaign?.copy()
    } catch (e: Throwable) {
        errorState.emit(e.message)
    }
    // Runs even when the get failed; when both succeed, the post result replaces the get result.
    try {
        val postCampaign = postCampaign(this.api, id)
        campaignState.value = postCampaign
        campaign = postCampaign.copy()
    } catch (e: Throwable) {
        errorState.emit(e.message)
    }
    isLoading.value = false
}
