package app.async

import android.util.Log
import app.support2.BaseController
import com.vellalix.ui.fragments.ContactsNewFragmentViewModel
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ContactsNewFragmentViewModel.syncContactsJob() {
    try {
        // Fetch statuses and update the flows accordingly
        if (BaseController.fetchStatuses(vapt)) {
            contactFlow.value = BaseController.readCachedList(vapt)
        }
        if (com.bumptech.glide.c_2.N0(vapt)) {
            searchFlow.value = vapt.getContacts()
        }
    } catch (e: CancellationException) {
        e.message?.let { Log.e("Cancellation Tag: ", it) } // Handle cancellation logging
        throw e
    } catch (e: Throwable) {
        eventChannel.emit(e.message) // Notify about any errors
    } finally {
        // This also runs after cancellation or a failed check.
        loadingFlow.value = false // Reset loading state
    }
}

/**
 * The block the view model launches when created: [syncContactsJob]; completion is the coroutine
 * frame's slot.
 */
class SyncContactsJob(
    private val viewModel: ContactsNewFragmentViewModel,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.syncContactsJob()
}
