package nornedor

import app.campaigns2.Campaign
import app.campaigns2.MediaUpload
import app.shared.EventBus
import com.vellalix.R
import com.vellalix.ui.campaigns.upsert.NorneDorViewModel
import errors.RetryableException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

private suspend fun NorneDorViewModel.saveCampaignMediaJob(
    campaign: Campaign,
    parentId: Long,
    startDate: Long?,
    uploading: Boolean
) {
    try {
        val mediaContentList = uploadCampaignMediaJob(campaign.adminContent?.values?.toList())
        val upload = MediaUpload(
            id = campaign.id,
            adminContent = mediaContentList,
            startDate = parentId,
            endDate = startDate
        )
        isUploading.value = uploading

        // Launched without waiting, so this function returns and the finally block clears isSaving
        // before the save itself finishes.
        GlobalScope.launch {
            saveCampaignChangesSuspend(upload, campaign, parentId, startDate, uploading)
        }
    } catch (e: RetryableException) {
        // A retryable upload failure reruns the whole save; any other failure only shows a generic
        // error snackbar.
        retryAfterError { saveCampaign(campaign, parentId, startDate, uploading) }
    } catch (e: Throwable) {
        EventBus.get().post(SnackbarEvent(getAppString(R.string.Error_thereWasAnError), null, -2, null))
    } finally {
        isSaving.value = false
    }
}
