/*
 * Uploads the banner images as one multipart request, fetches the resulting media and hands it to
 * saveTordeLix, all inside the view model's scope. Any failure shows a message whose resend action
 * runs the same upload again with the same arguments. AdBannerSaveCoroutine wraps that call as a
 * suspend block.
 */
package app.tordelix

import androidx.lifecycle.viewModelScope
import app.datamodels.AdBannerContent
import app.helpers.localizedString
import app.executor.DiscoveryConfig
import app.executor.MultipartBuilder as MediaParts
import repository.fetchItems as fetchMedia
import helpers.uploadMultipart
import app.shared.MessageBus
import events.ShowSnackBarEvent as StatusMessage
import com.vellalix.R
import com.vellalix.ui.tordelix.AdBannerViewModel
import java.util.TreeMap
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Uploads the banner images and publishes the banners.
 *
 * Two uploaded files are expected per language; otherwise nothing is published.
 * On failure a message with a resend action is shown.
 */
fun AdBannerViewModel.uploadTordeLix(
        parts: MediaParts,
        tordeLix: TreeMap<String, AdBannerContent>,
        filters: List<String>,
        scheduledAtMs: Long?,
        scheduledAcquisitionExpirationMs: Long?
) {
    // Runs in viewModelScope, so the call returns before the upload finishes.
    viewModelScope.launch {
        try {
            MessageBus.getDefault().post(
                    StatusMessage(localizedString(R.string.Alert_uploadingMedia), null, -2, null))
            val client = vapt
            val uploadResult = client.uploadMultipart((client.router as DiscoveryConfig).uploadUrl, parts)
            val paths = (uploadResult.uris as List<String>).toTypedArray()
            // Each language needs two paths, one per image; with two languages, any count other
            // than four ends the job with no further message.
            if (paths.size != tordeLix.size * 2) {
                return@launch
            }
            val media = vapt.fetchMedia(paths)
            saveTordeLix(media, paths, tordeLix, filters, scheduledAtMs, scheduledAcquisitionExpirationMs)
        } catch (e: Throwable) {
            // Any Throwable lands here. The text comes from the exception or a generic string, and
            // resend repeats the call with the same parts, map, filters and times.
            MessageBus.getDefault().post(
                    StatusMessage(
                            e.localizedMessage ?: localizedString(R.string.Something_went_wrong),
                            localizedString(R.string.Alert_resend),
                            -2
                    ) {
                        uploadTordeLix(parts, tordeLix, filters, scheduledAtMs, scheduledAcquisitionExpirationMs)
                    })
        }
    }
}

/**
 * The block AdBannerViewModel.uploadTordeLix launches: uploads the new banner's images and then
 * creates it ([uploadTordeLix] in its multipart form).
 */
class AdBannerSaveCoroutine(
    private val viewModel: AdBannerViewModel,
    private val parts: MediaParts,
    private val tordeLix: TreeMap<String, AdBannerContent>,
    private val filters: List<String>,
    private val scheduledAtMs: Long?,
    private val scheduledAcquisitionExpirationMs: Long?,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.uploadTordeLix(parts, tordeLix, filters, scheduledAtMs, scheduledAcquisitionExpirationMs)
}
