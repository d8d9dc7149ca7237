package app.ui.handlers

import app.config.VaptSyncService
import app.datamodels.ProfileBroadcastMessage
import app.database.RecordStatus
import app.db.AppDatabase
import app.events.BroadcastEvent
import app.events.UiMessageEvent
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
        // Posted before the call, so it appears even if rescheduling fails.
        EventBus.getInstance().post(UiMessageEvent(AbstractDecoder.getAppString(R.string.Reschedule), null, 0, null))
        val success = d_2.T(service, messageId, sentAt)

        if (success) {
            // With no loaded message this returns early, with no local save and no Done event.
            val oldData = viewModel.message.value ?: return
            // Only sentAt changes; other fields keep their current values.
            val updated = oldData.copy(sentAt = sentAt)
            viewModel.message.value = updated

            val profileBroadcast = ProfileBroadcastMessage(updated, null, RecordStatus.SAVED_ON_SERVER, null, false)

            val database = service.vaptUserDatabase as AppDatabase
            database.saveProfileBroadcast(profileBroadcast)

            EventBus.getInstance().post(BroadcastEvent(profileBroadcast))
            EventBus.getInstance().post(UiMessageEvent(AbstractDecoder.getAppString(R.string.Done), null, 0, null))
        } else {
            EventBus.getInstance().post(UiMessageEvent(AbstractDecoder.getAppString(R.string.Alert_Failed), null, 0, null))
        }
    }
}
