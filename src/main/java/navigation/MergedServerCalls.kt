package navigation

import app.apicalls.FeedDeleteMessagePostBody
import app.config.VaptSyncService
import app.datamodels.LinkedItem
import app.vellalix.codec.AbstractDecoder
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

/**
 * Two of the app's server calls that R8 merged into NavControllers (its callers import this object
 * under that name): the promoters at a community level, and deleting one of the user's broadcasts.
 */
object MergedServerCalls {

    /** The promoters at a community level; [refresh] asks the server for fresh figures. */
    @JvmStatic
    suspend fun fetchPromoters(vapt: VaptSyncService, level: String, refresh: Boolean): List<LinkedItem> =
        AbstractDecoder.callApi<List<LinkedItem>>(vapt) {
            method = HttpMethod.Get
            url(vapt.config.contactsBaseUrl + "/community/promoters")
            parameter("level", level)
            parameter("refresh", refresh.toString())
        }.result as List<LinkedItem>

    /** Deletes one of the user's broadcasts (chat.v1.feedDeleteMessage); true when the server did. */
    @JvmStatic
    suspend fun deleteBroadcast(vapt: VaptSyncService, messageId: String): Boolean =
        AbstractDecoder.callApi<Boolean>(vapt) {
            method = HttpMethod.Post
            url(AbstractDecoder.discovery(vapt).chat.v1.feedDeleteMessage)
            contentType(ContentType.Application.Json)
            setBody(FeedDeleteMessagePostBody(messageId))
        }.isSuccess
}
