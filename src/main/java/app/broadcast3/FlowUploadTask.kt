/*
 * Builds one server content entry per language from the converted bodies and posts the edited
 * broadcast. It stores the id the server returns against the local record and reports COMPLETED.
 * On any error it marks the record failed and reports FAILED with the message.
 */
package app.broadcast3

import app.callbacks.DispatchLambda
import app.config.VaptSyncService
import app.database.RecordStatus
import app.datamodels.ProfileBroadcastMessage
import app.model.ArrayBody
import net.renvanix.ActivityUtils
import broadcast.CulturalMessageBody
import broadcast.EditBroadcastMessage

/**
 * Posts the uploaded broadcast message bodies to the server
 */
class FlowUploadTask(
    vapt: VaptSyncService,
    profileBroadcastMessage: ProfileBroadcastMessage,
    scope: (TokenRefreshRequest, String?) -> Unit
) : BroadcastUploadTask(vapt, profileBroadcastMessage, scope) {

    /**
     * Non-null copies of the constructor arguments, since the base class keeps vapt nullable.
     */
    private val vapt2: VaptSyncService = vapt
    private val profileBroadcastMessage2: ProfileBroadcastMessage = profileBroadcastMessage
    private val scope2: (TokenRefreshRequest, String?) -> Unit = scope

    override suspend fun sendBodies() {
        scope2.invoke(TokenRefreshRequest.POSTING, null)
        val content = ArrayList<CulturalMessageBody>()
        postMessageBodiesMap.forEach {
            // A single converter is sent as its own body, and several are wrapped, so three bodies
            // for "en" become one ArrayBody of three. An empty list also takes the else branch and
            // becomes an empty ArrayBody.
            val body = if (it.value.size == 1) {
                it.value[0].toBody()
            } else {
                ArrayBody(ArrayList(it.value.map { b -> b.toBody() }))
            }
            content.add(CulturalMessageBody(body, it.key))
        }
        try {
            val messageId = ActivityUtils.postBroadcastMessage(
                vapt2, EditBroadcastMessage(
                    profileBroadcastMessage2.broadcastMessage.id, content
                )
            )
            // Links the local broadcast id to the server id before the event is posted, so
            // listeners read the stored server id.
            vapt2.vaptUserDatabase.updateUserProfileId(
                profileBroadcastMessage2.broadcastMessage.id, messageId
            )
            postUpdate()
            scope2.invoke(TokenRefreshRequest.COMPLETED, null)
        } catch (e: Throwable) {
            // Catches every Throwable, including a database failure after a successful post;
            // e.message may be null.
            vapt2.vaptUserDatabase.updateProfileBroadcastStatus(
                profileBroadcastMessage2.broadcastMessage.id,
                RecordStatus.FAILED_TO_SAVE_ON_SERVER,
                e.message
            )
            postUpdate()
            scope2.invoke(TokenRefreshRequest.FAILED, e.message)
        }
    }
}
