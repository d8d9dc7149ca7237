package nornedor

import app.util2.AppUtils
import com.vellalix.ui.campaigns.upsert.NorneDorViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Calls [AppUtils.deleteCampaign] for the given id and then marks the campaign deleted;
 * a failure's message is emitted to the events flow instead.
 */
private suspend fun saveCampaignOnceSuspend(
    model: NorneDorViewModel,
    callingTag: String,
) {
    // Any Throwable is caught here, so the caller never receives the exception.
    model.isLoading.value = true
    try {
        AppUtils.deleteCampaign(model.vapt, callingTag)
        model.isDeleted.value = true
    } catch (e: Throwable) {
        // The error text is emitted before the flag changes; nothing is emitted on success.
        model.events.emit(e.message)
    }
    model.isLoading.value = false
}

/** The delete of the campaign being edited, as a coroutine block (the view model's deleteCampaign). */
class SaveCampaignOnceSuspend(
    private val model: NorneDorViewModel,
    private val campaignId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveCampaignOnceSuspend(model, campaignId)
}
