/*
 * Publishes banner details through `viewModel.sendAdBannerDetails`. It sends directly with an
 * empty list and array when `hasAnyField` is false for the media map. Otherwise it first posts an
 * uploading message, uploads the multipart request to the `DiscoveryConfig` upload URL, and
 * fetches items for the returned URIs. A throwable anywhere in `run`, including from
 * `sendAdBannerDetails` itself, posts a message whose action is a `RetryCallback` over the same
 * view model, navigator, media map and request.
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
import listeners.RetryCallback
import repository.fetchItems
import java.util.TreeMap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Same upload flow as PublishAdBannerCoroutine, but it sends only banner details, with no schedule
 * or tordeLix. Failures become a resend message.
 */
class PublishAdBannerFallbackCoroutine(
    private val viewModel: AdBannerViewModel,
    private val mediaMap: TreeMap<String, Any>,
    private val navigator: AdBannerDetails,
    private val request: MultipartBuilder,
    completion: Continuation<Unit>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            if (!AdBannerViewModel.hasAnyField(viewModel, mediaMap)) {
                viewModel.sendAdBannerDetails(navigator, emptyList<Any>(), arrayOf(), mediaMap)
                // The early return means no uploading message is shown when nothing is uploaded.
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
            // A router that is not a `DiscoveryConfig` throws here and ends in the resend message.
            val endpoint = (vapt.router as DiscoveryConfig).uploadUrl
            val response = vapt.uploadMultipart(endpoint, request)

            // This is an unchecked cast. The resulting array is both the lookup key for
            // `fetchItems` and the URI argument sent with the details.
            val urisArray = (response.uris as List<String>).toTypedArray()
            val both = vapt.fetchItems(urisArray)
            viewModel.sendAdBannerDetails(
                navigator,
                both,
                urisArray,
                mediaMap
            )
        } catch (e: Throwable) {
            // Show the error with a resend action that repeats the upload
            EventBus.getDefault().post(
                MessageEvent(
                    e.localizedMessage ?: getLocalizedString(R.string.Something_went_wrong),
                    getLocalizedString(R.string.Alert_resend),
                    -2,
                    RetryCallback(
                        viewModel,
                        navigator,
                        mediaMap,
                        request,
                        1
                    )
                )
            )
        }
    }
}
