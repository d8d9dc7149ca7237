/*
 * Marks a broadcast record as sending on the server and posts a change event. It then turns every
 * translation's body into a list of converters keyed by language code, and hands the work to
 * UploadAllBodiesCoroutine on a background coroutine. The converter map is lateinit and is filled
 * only inside run. Subclasses implement sendBodies, which the upload coroutines call once the
 * pending count reaches zero, and it must not run before the map is set. postUpdate rereads the
 * stored record by id, so it reports whatever status the last database write left.
 */
package app.broadcast3

import app.broadcast2.AudioMessageConverter
import app.broadcast2.BroadcastMessageConverter
import app.broadcast2.PhotoMessageConverter
import app.broadcast2.TextMessageConverter
import app.broadcast2.VideoMessageConverter
import app.callbacks.DispatchLambda
import app.config.VaptSyncService
import app.database.RecordStatus
import app.datamodels.ProfileBroadcastMessage
import app.model.ArrayBody
import app.model.AudioBody
import app.model.MessageBody
import app.model.PhotoBody
import app.model.TextBody
import app.model.VideoBody
import kotlinx.coroutines.launch
import events.ProfileBroadcastMessageChangedEvent
import kotlinx.coroutines.GlobalScope
import app.shared.EventBus
import java.util.concurrent.atomic.AtomicInteger

/**
 * Uploads broadcast message in background and notifies app through events
 */
abstract class BroadcastUploadTask(
    open val vapt: VaptSyncService?,
    profileBroadcastMessage: ProfileBroadcastMessage,
    val scope: (TokenRefreshRequest, String?) -> Unit
) : Runnable {

    val postMessage: ProfileBroadcastMessage = profileBroadcastMessage

    /**
     * List of message body for each translation
     */
    lateinit var postMessageBodiesMap: Map<String, List<BroadcastMessageConverter>>

    /**
     * Pending message count
     */
    val pendingCount: AtomicInteger = AtomicInteger(0)

    override fun run() {

        val postMessage = postMessage
        // With a null vapt this status write is skipped, and postUpdate then finds no record and
        // posts nothing.
        vapt?.vaptUserDatabase?.updateProfileBroadcastStatus(
            postMessage.broadcastMessage.id, RecordStatus.SENDING_ON_SERVER, ""
        )
        postUpdate()

        when (postMessage.broadcastMessage.body) {
            is ArrayBody -> {
                // Only a top-level ArrayBody reports UPLOADING; other bodies make no progress call
                // here.
                scope.invoke(TokenRefreshRequest.UPLOADING, null)
            }
        }

        val postMessageBodiesMap: HashMap<String, List<BroadcastMessageConverter>> = HashMap()

        /**
         * Convert message body into map of translations
         */
        postMessage.broadcastDetails?.content?.forEach {

            // Each element of an ArrayBody becomes its own converter, and an element that is not a
            // MessageBody throws on the cast.
            val messages = when (it.body) {
                is ArrayBody -> {
                    (it.body as ArrayBody).body.map { b ->
                        wrapBody(b as MessageBody)
                    }
                }
                else -> {
                    arrayListOf(wrapBody(it.body))
                }
            }

            // A repeated language code overwrites the earlier translation's list.
            postMessageBodiesMap[it.languageCode] = messages
        }
        // Assigned only after the whole map is built, so the coroutine started next reads a
        // complete map.
        this.postMessageBodiesMap = postMessageBodiesMap

        // run returns without waiting; the uploads and sendBodies finish later on this coroutine.
        GlobalScope.launch {
            val uploadBodyTask = UploadAllBodiesCoroutine(this@BroadcastUploadTask)
            uploadBodyTask()
        }

    }

    /**
     * Sends all messages to server to post it
     */
    abstract suspend fun sendBodies()

    /**
     * Posts the stored broadcast record as an event, if there is one
     */
    fun postUpdate(){
        vapt?.vaptUserDatabase?.getProfileBroadcast(postMessage.broadcastMessage.id)?.let {
            EventBus.getDefault().post(ProfileBroadcastMessageChangedEvent(it))
        }
    }

    companion object {
        /**
         * Convert individual messages into one of wrapped models
         */
        fun wrapBody(body: MessageBody): BroadcastMessageConverter {

            // Audio, video and photo bodies get their own converters; any other body is cast to
            // TextBody, so a different type throws ClassCastException.
            return when (body) {
                is AudioBody -> AudioMessageConverter(body)

                is VideoBody -> VideoMessageConverter(body)

                is PhotoBody -> PhotoMessageConverter(body)

                else -> TextMessageConverter(body as TextBody)
            }
        }
    }
}
