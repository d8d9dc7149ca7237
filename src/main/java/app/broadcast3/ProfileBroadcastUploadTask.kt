/*
 * Uploads one profile broadcast and reports its progress through stateHolder as POSTING, then
 * COMPLETED or FAILED. sendBodies turns the inherited postMessageBodiesMap into one
 * CulturalMessageBody per key. It wraps them with the stored broadcast's fields into a
 * PostBroadcastMessage and sends it through AppUtils.fetchProfileRequest. The returned profile
 * value is saved against the broadcast id and used to read back the record for the event bus.
 */
package app.broadcast3

class ProfileBroadcastUploadTask(override val vapt: app.config.VaptSyncService,
                                 val profileBroadcastMessage: app.datamodels.ProfileBroadcastMessage,
                                 val stateHolder: (app.broadcast3.TokenRefreshRequest, String?) -> Unit) : app.broadcast3.BroadcastUploadTask(vapt, profileBroadcastMessage, stateHolder) {
    override suspend fun sendBodies() {
        stateHolder(app.broadcast3.TokenRefreshRequest.POSTING, null)
        val messageBodies = ArrayList<broadcast.CulturalMessageBody>()
        postMessageBodiesMap.forEach {
            // A single body is sent as it is, several bodies are wrapped into one array body
            val body = when (it.value.size) {
                1 -> it.value[0].toBody()
                else -> {
                    val arrayBody =
                            it.value.map {
                                it.toBody()

                            }
                    app.model.ArrayBody(ArrayList(arrayBody))
                }
            }
            val messageBody = broadcast.CulturalMessageBody(
                    body, it.key)
            messageBodies.add(messageBody)
        }
        val broadcast3 = profileBroadcastMessage.broadcastMessage
        try {
            // The timestamp, filters, id and shareable flag come from the stored broadcast; only
            // the bodies are rebuilt here.
            val broadcastMessage =
                broadcast.PostBroadcastMessage(
                        broadcast3.timestamp,
                        broadcast3.filtersList,
                        messageBodies,
                        broadcast3.id,
                        broadcast3.isShareable
                )
            val userPofile = app.util3.AppUtils.fetchProfileRequest(vapt, broadcastMessage)
            // The value stored here is the same key used below to read the profile broadcast back.
            vapt.vaptUserDatabase.updateUserProfileId(broadcast3.id, userPofile)
            app.shared.EventBus.getInstance().post(
                app.eventmodels.MessageId(
                    profileBroadcastMessage.broadcastMessage.id
                )
            )
            // The added event is posted only when this lookup returns a record; a null result
            // skips it silently.
            vapt.vaptUserDatabase.getProfileBroadcast(userPofile)
                ?.let {
                    app.shared.EventBus.getInstance()
                        .post(events.ProfileBroadcastMessageAddedEvent(it))
                }

            stateHolder(app.broadcast3.TokenRefreshRequest.COMPLETED, null)
        } catch (e: Throwable) {
            vapt.vaptUserDatabase.updateProfileBroadcastStatus(
                broadcast3.id,
                app.database.RecordStatus.FAILED_TO_SAVE_ON_SERVER,
                e.message
            )
            postUpdate()
            stateHolder(app.broadcast3.TokenRefreshRequest.FAILED, e.message)
        }

    }

}
