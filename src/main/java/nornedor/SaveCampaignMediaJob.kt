/*
 * Uploads an edited campaign's media holders and waits for them, then wraps the result in
 * CampaignEditBody. It then launches saveCampaignChangesSuspend in GlobalScope, so the send runs
 * apart from this coroutine. SaveCampaignMediaJob passes from, to and publish as parentId,
 * startDate and uploading.
 */
package nornedor

import app.campaigns2.Campaign
import app.campaigns2.CampaignEditBody
import app.campaigns2.CampaignCulturalHolder
import app.shared.EventBus
import com.vellalix.R
import com.vellalix.ui.campaigns.upsert.NorneDorViewModel
import events.ShowSnackBarEvent as SnackbarEvent
import io.ktor.client.plugins.HttpRequestTimeoutException as RetryableException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import util.getAppString

private suspend fun NorneDorViewModel.saveCampaignMediaJob(
    campaign: Campaign,
    parentId: Long,
    startDate: Long?,
    uploading: Boolean
) {
    try {
        val mediaContentList = uploadCampaignMediaJob((campaign.adminContent as Map<String, CampaignCulturalHolder>?)?.values?.toList())
        val upload = CampaignEditBody(
            campaign.id,
            mediaContentList,
            parentId,
            startDate
        )
        isUploading.value = uploading

        // Errors from the send happen in that separate coroutine, so the handlers below never
        // catch them.
        GlobalScope.launch {
            saveCampaignChangesSuspend(this@saveCampaignMediaJob, upload, campaign, parentId, startDate, uploading)
        }
    } catch (e: RetryableException) {
        // A request timeout offers a retry whose listener holds the same arguments.
        NorneDorViewModel.showRetryError(this, DateRangeClickListener(this, campaign, parentId, startDate, uploading, 0))
    } catch (e: CancellationException) {
        // Cancellation is rethrown so it is not reported as an error.
        throw e
    } catch (e: Throwable) {
        EventBus.get().post(SnackbarEvent(getAppString(R.string.Error_thereWasAnError), null, -2, null))
    } finally {
        // Clears the flag that uploadCampaignMediaJob set, as soon as the launch returns, so it
        // does not span the send.
        isSaving.value = false
    }
}

/**
 * The save of an edited campaign as a coroutine block (the view model's saveCampaign): its media are
 * uploaded, then the campaign is sent.
 */
class SaveCampaignMediaJob(
    private val viewModel: NorneDorViewModel,
    private val campaign: Campaign,
    private val from: Long,
    private val to: Long?,
    private val publish: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveCampaignMediaJob(campaign, from, to, publish)
}
