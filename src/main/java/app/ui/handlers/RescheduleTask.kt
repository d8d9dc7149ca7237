/*
 * Reschedules a broadcast message to a new sentAt time. rescheduleMessage reads the shown
 * message's id and launches rescheduleTask in viewModelScope. The task posts a snackbar event,
 * then calls d_2.T. When that returns true, it copies the message with the new time, puts it in
 * messageData, stores it as saved on the server, and posts a change event and a done snackbar.
 * Otherwise it posts a failure snackbar.
 */
package app.ui.handlers

import app.config.VaptSyncService
import app.datamodels.ProfileBroadcastMessage
import app.database.RecordStatus
import app.db.AppDatabase
import androidx.lifecycle.viewModelScope
import broadcast.BroadcastMessage
import events.ProfileBroadcastMessageChangedEvent
import events.ShowSnackBarEvent
import kotlinx.coroutines.launch
import app.vellalix.codec.AbstractDecoder
import app.shared.EventBus
import com.bumptech.glide.d_2
import com.vellalix.R

internal suspend fun rescheduleTask(
    service: VaptSyncService,
    messageId: String,
    sentAt: Long,
    viewModel: MessageViewModel
) {
    run {
        // This first snackbar event is posted before the call, so it appears on every attempt,
        // failed ones included.
        EventBus.getInstance().post(ShowSnackBarEvent(AbstractDecoder.getAppString(R.string.Reschedule), null, 0, null))
        val success = d_2.T(service, messageId, sentAt)

        if (success) {
            // If messageData holds no message, this return exits rescheduleTask itself. The
            // database, the change event and the done snackbar are then all skipped, even though
            // the call succeeded.
            val oldData = viewModel.messageData.value as BroadcastMessage? ?: return
            val updated = BroadcastMessage.copy(oldData, oldData.body, false, sentAt, 0xEF)
            viewModel.messageData.value = updated

            val profileBroadcast = ProfileBroadcastMessage(updated, null, RecordStatus.SAVED_ON_SERVER, null, false)

            val database = service.vaptUserDatabase as AppDatabase
            // The row is stored only after messageData has been updated, and listeners receive the
            // change event only after the insert.
            database.broadcastDao.insertProfileBroadcast(profileBroadcast)

            EventBus.getInstance().post(ProfileBroadcastMessageChangedEvent(profileBroadcast))
            EventBus.getInstance().post(ShowSnackBarEvent(AbstractDecoder.getAppString(R.string.Done), null, 0, null))
        } else {
            EventBus.getInstance().post(ShowSnackBarEvent(AbstractDecoder.getAppString(R.string.Alert_Failed), null, 0, null))
        }
    }
}

/** Moves the shown message to sentAt (the reschedule menu of the broadcast details). */
fun MessageViewModel.rescheduleMessage(service: VaptSyncService, sentAt: Long) {
    // Without a shown message there is no id, so nothing is launched.
    val messageId = (messageData.value as BroadcastMessage?)?.id ?: return
    viewModelScope.launch { rescheduleTask(service, messageId, sentAt, this@rescheduleMessage) }
}
