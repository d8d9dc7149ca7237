package nornedor

import app.util2.AppUtils
import com.vellalix.ui.campaigns.upsert.NorneDorViewModel

/**
 * Calls [AppUtils.deleteCampaign] for the given id and then sets the loading flag;
 * a failure's message is emitted to the events flow first.
 */
private suspend fun saveCampaignOnceSuspend(
    model: NorneDorViewModel,
    callingTag: String,
) {
    // Any Throwable is caught here, so the caller never receives the exception.
    try {
        AppUtils.deleteCampaign(model.api, callingTag)
        model.isLoading.value = true
    } catch (e: Throwable) {
        // The error text is emitted before the flag changes; nothing is emitted on success.
        model.events.emit(e.message)
        model.isLoading.value = true
    }
}
