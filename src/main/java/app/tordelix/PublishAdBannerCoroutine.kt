/*
 * Publishes an ad banner together with its `tordeLix` list and schedule through
 * `AdBannerViewModel.sendAdBanner`. When `hasAnyField` is false for the media map, the banner is
 * sent at once with an empty list and an empty URI array. Otherwise the code posts an uploading
 * message, uploads the multipart request to the `DiscoveryConfig` upload URL, fetches items for
 * the returned URIs, and sends the banner with them. Any throwable in these steps becomes a
 * message whose resend action is an `AdBannerApplyClickListener` built from the same arguments.
 */
package app.tordelix

import com.vellalix.R
import com.vellalix.ui.tordelix.AdBannerViewModel
import app.datamodels.AdBannerDetails
import app.shared.EventBus
import events.ShowSnackBarEvent as MessageEvent
import app.executor.DiscoveryConfig
import app.executor.MultipartBuilder
import helpers.getLocalizedString
import helpers.uploadMultipart
import repository.fetchItems
import java.util.TreeMap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * `endTime` is nullable and is passed unchanged both to `sendAdBanner` and to the resend listener.
 */
class PublishAdBannerCoroutine(
    private val viewModel: AdBannerViewModel,
    private val mediaMap: TreeMap<String, Any>,
    private val navigator: AdBannerDetails,
    private val tordeLix: ArrayList<String>,
    private val startTime: Long,
    private val endTime: Long?,
    private val request: MultipartBuilder,
    completion: Continuation<Unit>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            if (!AdBannerViewModel.hasAnyField(viewModel, mediaMap)) {
                // A throwable from this direct send is also caught below, so it too yields a
                // resend message.
                AdBannerViewModel.sendAdBanner(viewModel,
                    navigator,
                    emptyList<Any>(),
                    arrayOf(),
                    mediaMap,
                    tordeLix,
                    startTime,
                    endTime
                )
                // Returning here skips the uploading message, so that message appears only when an
                // upload actually runs.
                return
            }
            EventBus.getDefault().post(
                MessageEvent(
                    getLocalizedString(R.string.Alert_uploadingMedia),
                    null,
                    -2,
                    null
                )
            )

            val vapt = viewModel.vapt
            // If the router is not a `DiscoveryConfig`, this cast throws `ClassCastException`,
            // which the catch turns into a resend message.
            val endpoint = (vapt.router as DiscoveryConfig).uploadUrl
            val response = vapt.uploadMultipart(endpoint, request)

            // This is an unchecked cast of `response.uris`. The same array is used both to fetch
            // the items and as the URI argument of `sendAdBanner`.
            val urisArray = (response.uris as List<String>).toTypedArray()
            val both = vapt.fetchItems(urisArray)
            AdBannerViewModel.sendAdBanner(viewModel,
                navigator,
                both,
                urisArray,
                mediaMap,
                tordeLix,
                startTime,
                endTime
            )
        } catch (e: Throwable) {
            // Show the error with a resend action that repeats the publication
            EventBus.getDefault().post(
                MessageEvent(
                    e.localizedMessage ?: getLocalizedString(R.string.Something_went_wrong),
                    getLocalizedString(R.string.Alert_resend),
                    -2,
                    AdBannerApplyClickListener(
                        viewModel,
                        navigator,
                        mediaMap,
                        request,
                        tordeLix,
                        startTime,
                        endTime
                    )
                )
            )
        }
    }
}
