package app.broadcast3

import app.broadcast2.BroadcastMessageConverter
import kotlinx.coroutines.launch
import app.executor.DiscoveryConfig
import kotlinx.coroutines.GlobalScope

class UploadAllBodiesCoroutine(private val owner: BroadcastUploadTask) {

    suspend operator fun invoke() {
        val totalMessages = owner.pendingCount
        // Reset to one before counting, held while uploads are started. Each upload decrements it,
        // and the one that brings it back to zero sends the bodies.
        totalMessages.set(1)
        val postMessageBodiesMap = owner.postMessageBodiesMap

        // Bodies with an attachment are uploaded first; without any, the bodies are sent right away
        postMessageBodiesMap.values.forEach { bodies: List<BroadcastMessageConverter> ->
            bodies.forEach { b ->
                val multipartBuilder = b.toPayload()
                if (multipartBuilder != null) {
                    // Counted once per body that has an attachment payload and an upload address.
                    (owner.vapt?.router as? DiscoveryConfig)?.uploadUrl?.let {
                        totalMessages.incrementAndGet()
                        GlobalScope.launch {
                            val uploadBodyTask = UploadBodyCoroutine(
                                b,
                                owner,
                                it,
                                multipartBuilder
                            )
                            uploadBodyTask()
                        }
                    }
                }
            }
        }

        // Release the held count. If it reaches zero here, no upload is left to send the bodies,
        // so they are sent here instead.
        if (totalMessages.decrementAndGet() == 0) {
            owner.sendBodies()
        }
    }
}
