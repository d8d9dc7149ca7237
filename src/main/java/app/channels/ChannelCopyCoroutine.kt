package app.channels

import content.ByteChannelCopier
import io.ktor.utils.io.u_2

// Writes the wrapped content into the writer scope's channel.
suspend fun ByteChannelCopyCoroutine(
    context: ChannelResponseContent,
    scope: u_2
) {
    (context.content as ByteChannelCopier).copyTo(scope.a)
}
