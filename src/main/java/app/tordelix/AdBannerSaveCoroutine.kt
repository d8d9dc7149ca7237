package app.tordelix

import androidx.lifecycle.viewModelScope
import app.datamodels.AdBannerContent
import app.helpers.localizedString
import app.media.MediaParts
import app.network.fetchMedia
import app.network.uploadMedia
import app.shared.MessageBus
import app.ui.handlers.StatusMessage
import com.vellalix.R
import com.vellalix.ui.tordelix.AdBannerViewModel
import java.util.TreeMap
import kotlinx.coroutines.launch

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
    viewModelScope.launch {
        try {
            MessageBus.getDefault().post(
                    StatusMessage(localizedString(R.string.Alert_uploadingMedia), null, -2, null))
            val client = apiClient
            val uploadResult = client.uploadMedia(client.currentState.auth.session.user.id, parts)
            val paths = uploadResult.urls.toTypedArray()
            // Each language needs a web and a mobile image, so the upload must return two URLs per
            // entry; for example, 3 languages need 6 URLs. On a mismatch the coroutine ends
            // without publishing or posting a message.
            if (paths.size != tordeLix.size * 2) {
                return@launch
            }
            val media = apiClient.fetchMedia(paths)
            publishTordeLix(media, paths, tordeLix, filters, scheduledAtMs, scheduledAcquisitionExpirationMs)
        } catch (e: Throwable) {
            MessageBus.getDefault().post(
                    StatusMessage(
                            e.localizedMessage ?: localizedString(R.string.Something_went_wrong),
                            localizedString(R.string.Alert_resend),
                            -2
                    ) {
                        // The resend action repeats the whole upload with the same arguments,
                        // including every part.
                        uploadTordeLix(parts, tordeLix, filters, scheduledAtMs, scheduledAcquisitionExpirationMs)
                    })
        }
    }
}
