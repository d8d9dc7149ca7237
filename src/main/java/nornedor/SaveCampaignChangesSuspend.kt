package nornedor

import app.util2.AppUtils
import app.campaigns2.Campaign
import app.campaigns2.CampaignEditBody
import com.vellalix.R
import com.vellalix.ui.campaigns.upsert.NorneDorViewModel
import app.shared.e_2
import messages.ShowMessageEvent
import util.getAppString

/**
 * Persists the current draft to the server and records the saved state.
 * On failure a message with a resend action is shown.
 */
private suspend fun saveCampaignChangesSuspend(
    model: NorneDorViewModel,
    draft: CampaignEditBody,
    callingTag: Campaign,
    startTime: Long,
    endTime: Long?,
    publish: Boolean,
) = try {
    // Posted before the request, so the message stays visible while fetchAndStore suspends.
    e_2.b().e(ShowMessageEvent(getAppString(R.string.Campaign_EditingCampaign), null, -2, null))
    AppUtils.fetchAndStore(model.api, draft)
    // savedState changes only after the server call returns, keeping it in step with the server.
    model.savedState = callingTag.snapshot()
    e_2.b().e(ShowMessageEvent(getAppString(R.string.Changes_Saved), null, 0, null))
} catch (e: Throwable) {
    e_2.b().e(
        ShowMessageEvent(e.localizedMessage, getAppString(R.string.Alert_resend), -2) {
            // Resend calls saveChanges with the same campaign, times and publish flag as the
            // failed attempt.
            model.saveChanges(callingTag, startTime, endTime, publish)
        }
    )
}
