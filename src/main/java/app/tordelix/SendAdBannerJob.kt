/*
 * Sends an ad banner placement to the backend and reports progress through snackbar events on the
 * default EventBus. It builds AdBannerPlacements from the constructor arguments and shows a
 * snackbar with no timeout while the post runs. It then posts the request with postRecord, shows a
 * "sent" snackbar and hands the returned record name and the request to
 * AdBannerViewModel.postAdBanner. Any failure shows the error message with a resend action that
 * carries the same arguments.
 */
package app.tordelix

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.vellalix.codec.AbstractDecoder
import app.datamodels.AdBannerPlacements
import app.shared.EventBus
import app.support2.BaseController
import events.ShowSnackBarEvent as SnackbarEvent
import com.google.android.material.snackbar.Snackbar
import com.vellalix.R
import com.vellalix.ui.tordelix.AdBannerViewModel
import java.util.TreeMap

class SendAdBannerJob(
    private val targets: List<String>,
    private val names: Array<String>,
    private val filters: TreeMap<String, String>,
    private val regions: List<String>,
    private val startTime: Long?,
    private val endTime: Long?,
    private val viewModel: AdBannerViewModel,
    completion: Continuation<Unit>? = null,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        try {
            // The last placement field is always null when a banner is sent from here.
            val requestBody = AdBannerPlacements(targets, names, filters, regions, startTime, endTime, null)
            EventBus.getDefault().post(
                SnackbarEvent(
                    AbstractDecoder.getAppString(R.string.AdBannerAdminScreen_Alert_sendingAdBanner),
                    null,
                    Snackbar.LENGTH_INDEFINITE,
                    null
                )
            )
            // If the result is not a String, the cast throws and control goes to the resend path
            // below.
            val responseRecordName = BaseController.postRecord(viewModel.vapt, requestBody) as String
            // Show a message indicating the ad was sent
            EventBus.getDefault().post(
                SnackbarEvent(
                    AbstractDecoder.getAppString(R.string.AdBannerAdminScreen_Alert_adBannerSent),
                    null,
                    Snackbar.LENGTH_LONG,
                    null
                )
            )
            // This runs only after the post succeeded and the "sent" snackbar was posted.
            AdBannerViewModel.postAdBanner(viewModel, responseRecordName, requestBody)
        } catch (error: Throwable) {
            // Offer to send the same banner again
            EventBus.getDefault().post(
                SnackbarEvent(
                    error.localizedMessage,
                    AbstractDecoder.getAppString(R.string.Alert_resend),
                    Snackbar.LENGTH_INDEFINITE,
                    AdBannerClickListener(viewModel, targets, names, filters, regions, startTime, endTime)
                )
            )
        }
    }
}
