/*
 * Asks the account to allow sharing of the view model's current message. On success the activity
 * is marked sharing-allowed, and a success or failure string goes to d_2.b0.
 */
package app.ui.handlers

import com.bumptech.glide.d_2
import com.vellalix.R
import com.vellalix.ui.BroadcastDetailsActivity
import sharing.allowSharing

internal suspend fun enableSharingCoroutine(activity: BroadcastDetailsActivity) {
    try {
        val viewModel = activity.viewModel
        // With no current message this returns at once, before any d_2.b0 call.
        val currentMessage = viewModel.messageData.value ?: return

        d_2.b0(activity, activity.getString(R.string.Alert_allowingSharing), null, -2, null)

        val accountSuccess = activity.account.allowSharing(currentMessage.id)

        // A false result leaves the sharing flag untouched.
        val messageText = if (accountSuccess) {
            BroadcastDetailsActivity.setSharingAllowed(activity, true)
            activity.getString(R.string.Alert_sharingAllowed)
        } else {
            activity.getString(R.string.Alert_operationFailed)
        }
        d_2.b0(activity, messageText, null, -1, null)
    } catch (e: Throwable) {
        d_2.b0(activity, activity.getString(R.string.Alert_operationFailed), null, -1, null)
        return
    }
}
