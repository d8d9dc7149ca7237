package app.async

import com.vellalix.ui.fragments.ContactsNewFragmentViewModel
import contact.Contact
import contact.Status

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
