package app.upload

import analytics.Analytics
import android.content.Context
import app.broadcast3.FlowUploadTask
import app.broadcast3.ProfileBroadcastUploadTask
import app.broadcast3.TokenRefreshRequest
import app.config.VaptSyncService
import app.datamodels.ProfileBroadcastMessage
import app.shared.EventBus
import app.vellalix.codec.AbstractDecoder
import com.vellalix.R
import com.vellalix.ui.ComposeBroadcastActivity
import events.BroadcastSentEvent
import events.ProfileBroadcastMessageAddedEvent
import events.ProfileBroadcastMessageChangedEvent
import events.ShowSnackBarEvent

/**
 * Sends a broadcast written on the compose screen: a new one (isNew) is stored and listed at once as
 * sending, then its media are uploaded and it is posted (ProfileBroadcastUploadTask); an edited one
 * is stored with its new content, then its media are uploaded and its content replaced on the server
 * (FlowUploadTask). The upload runs on its own thread and goes on after the screen closes; once sent, the
 * news feed is told (BroadcastSentEvent).
 */
class MessageUploadTask(
    private val activity: ComposeBroadcastActivity,
    private val vapt: VaptSyncService,
    private val item: ProfileBroadcastMessage,
    private val isNew: Boolean,
) {
    fun execute() {
        val broadcasts = vapt.vaptUserDatabase.broadcastDao
        val onState = stateReporter(activity.applicationContext, isNew)
        val task = if (isNew) {
            broadcasts.insertProfileBroadcast(item)
            EventBus.getDefault().post(ProfileBroadcastMessageAddedEvent(item))
            ProfileBroadcastUploadTask(vapt, item, onState)
        } else {
            broadcasts.updateBroadcastBody(item.broadcastMessage.id, item.broadcastMessage.body, item.broadcastDetails)
            EventBus.getDefault().post(ProfileBroadcastMessageChangedEvent(item))
            FlowUploadTask(vapt, item, onState)
        }
        Thread(task, "broadcast-upload").start()
    }

    companion object {
        /** Sends a stored broadcast again after its upload failed (the Retry of its error button). */
        @JvmStatic
        fun retry(context: Context, vapt: VaptSyncService, item: ProfileBroadcastMessage) {
            val onState = stateReporter(context.applicationContext, !item.isEdit)
            val task = if (item.isEdit) FlowUploadTask(vapt, item, onState) else ProfileBroadcastUploadTask(vapt, item, onState)
            Thread(task, "broadcast-upload").start()
        }

        /** Counts a sent broadcast in the analytics, and shows why an upload failed. */
        private fun stateReporter(appContext: Context, isNew: Boolean): (TokenRefreshRequest, String?) -> Unit = { state, message ->
            when (state) {
                TokenRefreshRequest.COMPLETED -> {
                    Analytics.trackEvent(appContext, if (isNew) "Broadcasts/Create" else "Broadcasts/Edit")
                    // The news feed loads again, for the country it shows, to list the broadcast as sent.
                    EventBus.getDefault().post(BroadcastSentEvent(
                        appContext.getSharedPreferences("VellalixAppSharedPref", Context.MODE_PRIVATE).getString("NewsFeedCountryCode", null)
                    ))
                }
                TokenRefreshRequest.FAILED -> EventBus.getDefault().post(
                    ShowSnackBarEvent(message ?: AbstractDecoder.getAppString(R.string.Alert_operationFailed), null, -1, null)
                )
                TokenRefreshRequest.UPLOADING, TokenRefreshRequest.POSTING -> Unit
            }
        }
    }
}
