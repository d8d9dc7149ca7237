/*
 * Deletes one broadcast on the server through NavControllers and reports the outcome with
 * ShowSnackBarEvent posts on the EventBus. On success it also logs an analytics event, clears the
 * local copy, posts the MessageId for subscribers and finishes the activity. A false result or any
 * thrown error only posts the failure text.
 */
package app.ui.handlers

import analytics.logEvent
import com.vellalix.R
import com.vellalix.ui.BroadcastDetailsActivity
import app.shared.EventBus
import events.ShowSnackBarEvent
import broadcast.BroadcastMessage
import app.eventmodels.MessageId
import navigation.MergedServerCalls as NavControllers

class BroadcastDeleteJob(private val activity: BroadcastDetailsActivity, private val request: BroadcastMessage) {

    suspend fun execute() {
        try {
            val account = activity.account
            val success = NavControllers.deleteBroadcast(account, request.id)

            if (success) {
                EventBus.getDefault().post(ShowSnackBarEvent(activity.getString(R.string.Alert_messageDeleted), null, -1, null))
                logEvent(activity, "Broadcasts/Delete")
                // The stored copies go, and the feeds drop it.
                account.vaptUserDatabase.deleteProfileBroadcast(request.id)
                EventBus.getDefault().post(MessageId(request.id))
                activity.finish()
            } else {
                EventBus.getDefault().post(ShowSnackBarEvent(activity.getString(R.string.Alert_operationFailed), null, -1, null))
            }
        } catch (ex: Throwable) {
            // Throwable is caught, so a cancelled coroutine also ends here with the failure snack
            // bar instead of propagating.
            EventBus.getDefault().post(ShowSnackBarEvent(activity.getString(R.string.Alert_operationFailed), null, -1, null))
        }
    }
}
