package app.ui.handlers

import alerts.AlertEvent
import analytics.logEvent
import com.vellalix.R
import com.vellalix.ui.BroadcastDetailsActivity
import events.AlertBus
import broadcast.BroadcastMessage
import remote.deleteBroadcast

class BroadcastDeleteJob(private val activity: BroadcastDetailsActivity, private val request: BroadcastMessage) {

    suspend fun execute() {
        try {
            val account = activity.account
            val success = deleteBroadcast(account, request.id)

            // The activity closes only on confirmed deletion; a false result and an exception post
            // the same failure alert and leave it open.
            if (success) {
                AlertBus.getDefault().post(AlertEvent(activity.getString(R.string.Alert_messageDeleted), null, -1, null))
                logEvent(activity, "Broadcasts/Delete")
                activity.finish()
            } else {
                AlertBus.getDefault().post(AlertEvent(activity.getString(R.string.Alert_operationFailed), null, -1, null))
            }
        } catch (ex: Throwable) {
            AlertBus.getDefault().post(AlertEvent(activity.getString(R.string.Alert_operationFailed), null, -1, null))
        }
    }
}
