/*
 * Deletes a profile broadcast through MergedServerCalls. Only when that returns true does it
 * report success by snackbar and analytics, remove the broadcast from the user database and post
 * its MessageId on the event bus. A false result or a thrown error posts an operation-failed
 * snackbar instead.
 */
package app.ui.handlers

import analytics.Analytics
import com.vellalix.R
import com.vellalix.ui.ProfileBroadcastsActivity
import app.datamodels.ProfileBroadcastMessage
import events.ShowSnackBarEvent
import app.eventmodels.MessageId
import navigation.MergedServerCalls as NavControllers
import app.shared.EventBus
import kotlin.coroutines.cancellation.CancellationException

class DeleteBroadcastTask(
    private val activity: ProfileBroadcastsActivity,
    private val profile: ProfileBroadcastMessage
) {
    suspend fun run() {
        try {
            val success = NavControllers.deleteBroadcast(activity.getAccount(), profile.broadcastMessage.id)
            if (success as Boolean) {
                EventBus.getDefault().post(
                    ShowSnackBarEvent(activity.getString(R.string.Alert_messageDeleted), null, -1, null)
                )
                Analytics.trackEvent(activity, "Broadcasts/Delete")
                // The stored copies go, and the scheduled and sent lists and the feeds drop it.
                activity.getAccount().vaptUserDatabase.deleteProfileBroadcast(profile.broadcastMessage.id)
                // Posted after the database delete, so a subscriber that reloads on this event no
                // longer finds the broadcast.
                EventBus.getDefault().post(MessageId(profile.broadcastMessage.id))
            } else {
                EventBus.getDefault().post(
                    ShowSnackBarEvent(activity.getString(R.string.Alert_operationFailed), null, -1, null)
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of showing a failure
            // snackbar.
            throw e
        } catch (e: Throwable) {
            EventBus.getDefault().post(
                ShowSnackBarEvent(activity.getString(R.string.Alert_operationFailed), null, -1, null)
            )
        }
    }
}
