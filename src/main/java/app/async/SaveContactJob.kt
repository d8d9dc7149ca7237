package app.async

import com.vellalix.ui.fragments.ContactsNewFragmentViewModel
import contact.Contact
import contact.Status
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Failures never reach the caller. Their message, which may be null, goes to eventChannel, and
 * loading is always cleared.
 */
suspend fun ContactsNewFragmentViewModel.saveContactJob(
    vapt: Contact,
    contactOptions: Status
) {
    loadingFlow.value = true // Notify the UI that the save is in progress
    try {
        // Perform the save operation
        this.vapt.saveContactResult(vapt, contactOptions)
    } catch (e: Throwable) {
        eventChannel.emit(e.message) // Send any error messages to display
    } finally {
        loadingFlow.value = false // Reset loading state
    }
}

/**
 * The block StatusChangeListener launches when a lead's status is picked: [saveContactJob];
 * completion is the coroutine frame's slot.
 */
class SaveContactJob(
    private val viewModel: ContactsNewFragmentViewModel,
    private val contact: Contact,
    private val status: Status,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveContactJob(contact, status)
}
