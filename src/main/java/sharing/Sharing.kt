package sharing

import app.apicalls.NewsFeedSharingPostBody
import app.apicalls.NewsFeedSharingResponseBody
import app.config.VaptSyncService
import app.vellalix.codec.AbstractDecoder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

/** Lets the recipients share one of the user's broadcasts (discovery chat.v1.enableSharing); true on success. */
suspend fun VaptSyncService.allowSharing(messageId: String): Boolean =
    AbstractDecoder.callApi<NewsFeedSharingResponseBody>(this) {
        method = HttpMethod.Post
        url(AbstractDecoder.discovery(this@allowSharing).chat.v1.enableSharing)
        contentType(ContentType.Application.Json)
        setBody(NewsFeedSharingPostBody(messageId))
    }.isSuccess

/** Stops the sharing of one of the user's broadcasts (discovery chat.v1.disableSharing); true on success. */
suspend fun disallowSharing(vapt: VaptSyncService, messageId: String): Boolean =
    AbstractDecoder.sendContactCheck(vapt, messageId)
