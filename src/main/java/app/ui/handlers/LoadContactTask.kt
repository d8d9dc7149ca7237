package app.ui.handlers

import app.media.showDialogWithListener
import app.tasks.UiTask
import app.ui.dialogs.ContactDismissListener
import com.vellalix.R
import com.vellalix.ui.ContactDetailsActivity
import viewmodel.FragmentViewModelUtil

internal suspend fun ContactDetailsActivity.loadContactTask(contactId: String) {
    try {
        // showContact runs only when the fetch did not throw.
        FragmentViewModelUtil.fetchContact(account, contactId)
        showContact(contactId)
    } catch (e: Throwable) {
        showDialogWithListener(this@loadContactTask, getString(R.string.ContactDetailsScreen_unableToLoadContactMessage), "",
                getString(R.string.Close), ContactDismissListener(this@loadContactTask, 2))
    }
    // Runs after both success and failure, because the catch does not return.
    runOnUiThread(UiTask(this@loadContactTask, 6))
}
