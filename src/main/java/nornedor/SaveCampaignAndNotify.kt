/*
 * Submits a new campaign: the values of the sources map are uploaded as media, a
 * CampaignCreateBody is built from the upload result, and the sending is handed to
 * sendCampaignWithRetry in a coroutine launched on GlobalScope. Failures before that hand-off
 * become a retry prompt or a generic error message, and isSaving is cleared in every case.
 */
package nornedor

import app.campaigns2.CampaignCreateBody
import app.campaigns2.CampaignCulturalHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import app.shared.MessageBus
import events.ShowSnackBarEvent as UiMessage
import com.vellalix.R
import com.vellalix.ui.campaigns.upsert.NorneDorViewModel
import io.ktor.client.plugins.HttpRequestTimeoutException as ApiException
import android.view.View
import app.util2.AppUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun saveCampaignAndNotify(
    viewModel: NorneDorViewModel,
    sources: Map<String, Any?>,
    ids: List<Any>,
    retryDelay: Long,
    timeout: Long?,
    callback: () -> Any?
) {
    try {
        val list: List<Any?> = sources.values.toList()
        // coroutineScope waits for every child coroutine the upload starts, so the body is built
        // only after the upload finishes, and any upload failure reaches the catches below.
        val items = coroutineScope {
            viewModel.uploadCampaignMediaJob(list as List<CampaignCulturalHolder>)
        }
        val request = CampaignCreateBody(items, ids, retryDelay, timeout)
        viewModel.isUploading.value = true
        // Launched, not awaited, so the callback runs while sending may still be in progress, and
        // the result reaches the user only through MessageBus.
        GlobalScope.launch { sendCampaignWithRetry(viewModel, request) }
    } catch (e: ApiException) {
        NorneDorViewModel.showRetryError(viewModel, ApplyFilterClickListener(viewModel, sources, ids, retryDelay, timeout, callback))
    } catch (e: CancellationException) {
        // Caught before Throwable, so cancellation is rethrown rather than shown as an error; the
        // finally block still runs, but the callback does not.
        throw e
    } catch (_: Throwable) {
        MessageBus.getDefault().post(
            UiMessage(AppUtils.getAppString(R.string.Error_thereWasAnError), null, -2, null)
        )
    } finally {
        viewModel.isSaving.value = false
    }
    // Runs after success, after the retry prompt, and after the generic error.
    callback()
}

/**
 * The submission of a new campaign as a coroutine block (the view model's submitCampaign): its media
 * are uploaded, the campaign is sent, and the callback closes the editor.
 */
class SaveCampaignAndNotify(
    private val viewModel: NorneDorViewModel,
    private val contents: Map<String, Any>,
    private val messageFilters: List<Any>,
    private val from: Long,
    private val to: Long?,
    private val callback: () -> Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        saveCampaignAndNotify(viewModel, contents, messageFilters, from, to, callback)
}
