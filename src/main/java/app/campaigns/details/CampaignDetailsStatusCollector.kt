package app.campaigns.details

import com.vellalix.ui.campaigns.details.CampaignDetailsFragment

class CampaignDetailsStatusCollector(
    private val fragment: CampaignDetailsFragment
) {
    suspend fun run() {
        // Index 1 pairs this collector with the loading flag. Suspends until the flow ends or the
        // scope is cancelled.
        fragment.viewModel.isLoading.collect(CampaignDetailsCollector(fragment, 1))
    }
}
