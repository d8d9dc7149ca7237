package nornedor

import app.campaigns2.CampaignCreateBody
import app.shared.MessageBus
import app.ui.handlers.UiMessage
import com.vellalix.R
import com.vellalix.ui.campaigns.upsert.NorneDorViewModel
import com.vellalix.api.ApiException
import android.view.View
import app.util2.AppUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun saveCampaignAndNotify(
    viewModel: NorneDorViewModel,
    sources: Map<String, Any?>,
    ids: List<String>,
    retryDelay: Long,
    timeout: Long?,
    callback: () -> Unit
) {
    try {
        // Media follows the map's iteration order; keys are dropped.
        val list: List<Any?> = sources.values.toList()
        // coroutineScope returns only after every child started by the upload has finished.
        val items = coroutineScope {
            uploadCampaignMedia(viewModel, list)
        }
        val request = CampaignCreateBody(items, ids, retryDelay, timeout)
        viewModel.isUploading.value = true
        // Fire-and-forget, so the callback below runs before the send finishes.
        GlobalScope.launch { sendCampaignWithRetry(viewModel, request) }
    } catch (e: ApiException) {
        viewModel.showRetryError(View.OnClickListener {
            // The retry repeats the media upload as well as the send.
            GlobalScope.launch { saveCampaignAndNotify(viewModel, sources, ids, retryDelay, timeout, callback) }
        })
    } catch (_: Throwable) {
        MessageBus.getDefault().post(
            UiMessage(AppUtils.getAppString(R.string.Error_thereWasAnError), null, -2, null)
        )
    } finally {
        // Reset on every path, whether the upload succeeded or failed.
        viewModel.isSaving.value = false
    }
    // Runs on success and on both handled failures.
    callback()
}
