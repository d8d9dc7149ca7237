/*
 * Fetches a contact through ContactFetch and then loads it into the activity. If either step
 * throws, an unable-to-load dialog is shown, with a Close button wired to ContactDismissListener.
 * In both cases a UiTask runs on the UI thread afterwards. The class exposes this as a launchable
 * suspend block.
 */
package app.ui.handlers

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.media.showDialogWithListener
import app.tasks.UiTask
import app.ui.dialogs.ContactDismissListener
import com.vellalix.R
import com.vellalix.ui.ContactDetailsActivity
import viewmodel.ContactFetch as FragmentViewModelUtil

internal suspend fun ContactDetailsActivity.loadContactTask(contactId: String) {
    try {
        // loadContact runs only if fetchContact returned without throwing.
        FragmentViewModelUtil.fetchContact(account, contactId)
        loadContact(contactId)
    } catch (e: Throwable) {
        showDialogWithListener(getString(R.string.ContactDetailsScreen_unableToLoadContactMessage), "",
                getString(R.string.Close), ContactDismissListener(this@loadContactTask, 2))
    }
    // This line comes after the try block, so the UiTask is queued both after a successful load
    // and after the failure dialog.
    runOnUiThread(UiTask(this@loadContactTask, 6))
}

/** The launch block of [loadContactTask] that ContactDetailsActivity starts (completion is the unused continuation slot). */
class LoadContactTask(private val activity: ContactDetailsActivity, private val contactId: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.loadContactTask(contactId)
}
