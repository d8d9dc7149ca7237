package runners

import app.media.DialogUtilsKt
import app.ui.handlers.rescheduleMessage
import app.vellalix.codec.AbstractDecoder
import broadcast.BroadcastMessage
import com.vellalix.R
import com.vellalix.ui.BroadcastDetailsActivity

/**
 * Reschedule check of the broadcast details, on the UI thread: a broadcast sent within five
 * minutes of the new time blocks the move and is named in a dialog; otherwise the message moves
 * to the new time. broadcasts are the ones loaded around that time (BroadcastListLoadJob).
 */
class ListRunnable(
    private val activity: BroadcastDetailsActivity,
    private val broadcasts: List<*>?,
    private val timestamp: Long,
    private val kind: Int
) : Runnable {
    override fun run() {
        val ownId = activity.viewModel.messageData.value?.id
        val conflict = broadcasts.orEmpty().filterIsInstance<BroadcastMessage>()
            .firstOrNull { it.id != ownId && Math.abs(it.timestamp - timestamp) < 300_000L }
        if (conflict != null) {
            DialogUtilsKt.showDialogWithListener(
                activity, null,
                activity.getString(R.string.ComposeBroadcastScreen_Alert_timeRestrictionMessage, hc.Analytics.formatTime(conflict.timestamp)),
                AbstractDecoder.getAppString(R.string.OK), null
            )
        } else {
            activity.viewModel.rescheduleMessage(activity.account, timestamp)
        }
    }
}
