package app.broadcast3

import app.broadcast2.BroadcastMessageConverter
import kotlinx.coroutines.launch
import app.executor.DiscoveryConfig
import kotlinx.coroutines.GlobalScope as MainDispatcher

class UploadAllBodiesCoroutine(private val owner: BroadcastUploadTask) {

    suspend operator fun invoke() {
        val totalMessages = owner.pendingCount
        // Reset before counting. Each upload decrements it, and the one that brings it back to
        // zero sends the bodies.
        totalMessages.set(0)
        val postMessageBodiesMap = owner.postMessageBodiesMap
        var hasAttachments = false

        // Bodies with an attachment are uploaded first; without any, the bodies are sent right away
        postMessageBodiesMap.values.forEach { bodies: List<BroadcastMessageConverter> ->
            bodies.forEach { b ->
                val multipartBuilder = b.toPayload()
                if (multipartBuilder != null) {
                    // Counted once per body that has an attachment payload.
                    totalMessages.incrementAndGet()
                    (owner.vapt?.router as? DiscoveryConfig)?.uploadUrl?.let {
                        MainDispatcher.launch {
                            val uploadBodyTask = UploadBodyCoroutine(
                                b,
                                owner,
                                it,
                                multipartBuilder
                            )
                            uploadBodyTask()
                        }
                    }
                    hasAttachments = true
                }
            }
        }

        // With no attachment there is no upload to reach zero, so the bodies are sent here
        // instead.
        if (!hasAttachments) {
            owner.sendBodies()
        }
    }
}
