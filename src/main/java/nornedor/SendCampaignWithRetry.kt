/*
 * Sends a built campaign request and reports each stage through MessageBus. First a sending notice
 * is posted, then a sent notice if the request returns without throwing. A failure posts its
 * message with a resend action, which launches this same function again with the same request.
 */
package nornedor

import app.campaigns2.CampaignCreateBody
import app.shared.MessageBus
import app.util2.AppUtils
import com.vellalix.R
import com.vellalix.ui.campaigns.upsert.NorneDorViewModel
import events.ShowSnackBarEvent as UiMessage
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal suspend fun sendCampaignWithRetry(viewModel: NorneDorViewModel, request: CampaignCreateBody) {
    try {
        MessageBus.getDefault().post(
            UiMessage(AppUtils.getAppString(R.string.Campaign_SendingCampaign), null, -2, null)
        )
        // Any Throwable here, except cancellation, ends up in the resend message below.
        util.AppUtils.fetchApiResponse(viewModel.vapt, request)
        // Posted only when fetchApiResponse returns without throwing.
        MessageBus.getDefault().post(
            UiMessage(AppUtils.getAppString(R.string.Campaign_CampaignSent), null, 0, null)
        )
    } catch (e: CancellationException) {
        // Rethrown so that a cancelled send is not turned into a resend prompt.
        throw e
    } catch (e: Throwable) {
        // Failure message stays on screen with a resend action
        MessageBus.getDefault().post(
            UiMessage(
                e.localizedMessage.orEmpty(),
                AppUtils.getAppString(R.string.Alert_resend),
                -2
            ) { GlobalScope.launch { sendCampaignWithRetry(viewModel, request) } }
        )
    }
}
