/*
 * Uploads one body's attachment, stores the returned URIs as that converter's file paths and
 * releases one unit of the owner's pending count. The release that brings the count to zero sends
 * all bodies.
 */
package app.broadcast3

import app.broadcast2.BroadcastMessageConverter
import app.database.RecordStatus
import app.executor.MultipartBuilder
import app.vellalix.codec.AbstractDecoder
import com.vellalix.R

class UploadBodyCoroutine(
    private val messageBody: BroadcastMessageConverter,
    private val owner: BroadcastUploadTask,
    private val messageId: String,
    private val attachment: MultipartBuilder,
) {

    suspend operator fun invoke() {
        try {
            messageBody.filePaths =
                (AbstractDecoder.uploadMultipart(owner.vapt!!, messageId, attachment).uris as List<String>).toTypedArray()

            // With two uploads the count starts at 3, the held 1 plus 2, and only whichever of the
            // three decrements lands last sees 0 and sends.
            when (owner.pendingCount.decrementAndGet()) {
                0 -> {
                    owner.sendBodies()
                }
            }
        } catch (e: Throwable) {
            // A failed upload does not decrement the count, so no later upload reaches zero and
            // sendBodies is not called for this record.
            val errorMessage =
                AbstractDecoder.getAppString(R.string.VAPTError_uploadFile) + " " + e.localizedMessage
            owner.vapt!!.vaptUserDatabase.updateProfileBroadcastStatus(
                owner.postMessage.broadcastMessage.id, RecordStatus.FAILED_TO_SAVE_ON_SERVER, errorMessage
            )
            owner.postUpdate()
            owner.scope.invoke(TokenRefreshRequest.FAILED, errorMessage)
        }
    }

}
