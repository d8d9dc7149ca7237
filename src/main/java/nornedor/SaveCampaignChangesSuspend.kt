package nornedor

import app.util2.AppUtils
import app.campaigns2.Campaign
import app.campaigns2.CampaignEditBody
import com.vellalix.R
import com.vellalix.ui.campaigns.upsert.NorneDorViewModel
import app.shared.EventBus
import events.ShowSnackBarEvent as ShowMessageEvent
import kotlinx.coroutines.CancellationException
import util.getAppString

/**
 * Persists the current draft to the server and records the saved state.
 * On failure a message with a resend action is shown.
 */
internal suspend fun saveCampaignChangesSuspend(
    model: NorneDorViewModel,
    draft: CampaignEditBody,
    callingTag: Campaign,
    startTime: Long,
    endTime: Long?,
    publish: Boolean,
) = try {
    // Posted before the request, so the message stays visible while fetchAndStore suspends.
    EventBus.getDefault().post(ShowMessageEvent(getAppString(R.string.Campaign_EditingCampaign), null, -2, null))
    AppUtils.fetchAndStore(model.vapt, draft)
    // The stored copy changes only after the server call returns, keeping it in step with the server.
    model.campaign = callingTag.deepCopy()
    EventBus.getDefault().post(ShowMessageEvent(getAppString(R.string.Changes_Saved), null, 0, null))
} catch (e: CancellationException) {
    throw e
} catch (e: Throwable) {
    EventBus.getDefault().post(
        ShowMessageEvent(e.localizedMessage.orEmpty(), getAppString(R.string.Alert_resend), -2) {
            // Resend calls saveCampaign with the same campaign, times and publish flag as the
            // failed attempt.
            model.saveCampaign(callingTag, startTime, endTime, publish)
        }
    )
}
