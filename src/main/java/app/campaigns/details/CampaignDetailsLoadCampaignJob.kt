/*
 * Loads a campaign in two passes through the repository. Each result is published to campaign, and
 * failures other than cancellation are reported on events. The job always ends by clearing the
 * loading flag and setting status to STATUS_STALE.
 */
package app.campaigns.details

import app.campaigns.DownloadStatus
import com.bumptech.glide.e_2
import com.vellalix.ui.campaigns.details.CampaignDetailsViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class CampaignDetailsLoadCampaignJob(
    private val viewModel: CampaignDetailsViewModel,
    private val campaignId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Stays true across both loads and is cleared in the second block's finally, or on cancellation.
        viewModel.isLoading.value = true
        try {
            val it = e_2.J(viewModel.repository, campaignId)
            viewModel.campaign.value = it
        } catch (e: Throwable) {
            // Cancellation clears the flag itself and rethrows, so the second load never starts.
            if (e is CancellationException) {
                viewModel.isLoading.value = false
                throw e
            }
            // Other failures only emit their message, then fall through to the second load.
            viewModel.events.emit(e.message)
        }
        try {
            val it = e_2.K(viewModel.repository, campaignId)
            // A successful second result replaces the first one in campaign.
            viewModel.campaign.value = it
        } catch (e: Throwable) {
            viewModel.events.emit(e.message)
        } finally {
            viewModel.isLoading.value = false
            viewModel.status.value = DownloadStatus.STATUS_STALE
        }
    }
}
