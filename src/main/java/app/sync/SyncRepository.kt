/*
 * Fetches pages of broadcast messages from two server endpoints, saves them to the local store and
 * returns them as profile messages. Each fetch method builds a GET request for 15 items,
 * optionally anchored at a timestamp, and decodes the body before handing it to finishFetch.
 * finishFetch turns 4xx and 5xx statuses into thrown errors and otherwise passes the items to
 * storeItems. A null timestamp marks the first page, and that flag goes on to the local store.
 */
package app.sync

import callbacks.Router
import app.database.ContactRepository
import app.database.RecordStatus
import app.datamodels.ApiResponse
import app.datamodels.ProfileBroadcastMessage
import app.vellalix.codec.AbstractDecoder
import app.util.ErrorReporter
import broadcast.BroadcastMessage
import com.vellalix.R
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.request
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent
import kotlin.coroutines.cancellation.CancellationException

class SyncRepository(val apiService: HttpClient,
                     val localStore: ContactRepository,
                     val settings: Router) {

    fun storeItems(items: List<BroadcastMessage>, isFirstPage: Boolean): List<ProfileBroadcastMessage> {
        // Any failure while converting or saving is reported, then replaced by a generic localized message
        return try {
            //convertItems to ProfileBroadcastMessage
            val listItems = items.map({ broadcastMessage -> ProfileBroadcastMessage(broadcastMessage, null, RecordStatus.SAVED_ON_SERVER, null, false) })

            //save the ProfileBroadcastMessages
            localStore.storeItems(listItems, isFirstPage)
            listItems
        } catch (e: Throwable) {
            ErrorReporter.getInstance().reportError(e)
            // Only the message reaches the caller; the original exception is passed to the error
            // reporter but not attached as the cause.
            throw Throwable(AbstractDecoder.getString(R.string.Something_went_wrong))
        }
    }

    /**
     * Requests the newest page from the media URL; pass null for the first page, or a timestamp to
     * continue from that point.
     */
    suspend fun fetchLatest(timestamp: Long?): List<ProfileBroadcastMessage> {
        val url = settings.getMediaUrl()
        val request = HttpRequestBuilder().apply {
            url(url)
            parameter("take", 15.toString())
            // The timestamp is sent through AbstractDecoder.formatTimestamp here, while
            // fetchArchive sends the raw Long.
            timestamp?.let {  parameter("timestamp", AbstractDecoder.formatTimestamp(it)) }
            method = HttpMethod.Get
        }

        val call = HttpStatement(request, apiService)
        return call.execute().let {

            val obj = try {
                val responseStream = it.call
                // The body is decoded before the status is checked, so an error response that does
                // not parse as ApiResponse throws the generic message and never reaches
                // finishFetch.
                responseStream.body<ApiResponse<ActivityResult>>()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                ErrorReporter.getInstance().reportError(e)
                throw Throwable(AbstractDecoder.getString(R.string.Something_went_wrong))
            }
            // For example, fetchLatest(null) stores its items with isFirstPage set to true, and
            // any non-null timestamp gives false.
            finishFetch(it, obj, timestamp == null)
        }

    }

    /**
     * Works like fetchLatest, but reads from the storage URL.
     */
    suspend fun fetchArchive(timestamp: Long?):  List<ProfileBroadcastMessage> {
        val url = settings.getStorageUrl()
        val request = HttpRequestBuilder().apply {
            url(url)
            parameter("take", 15.toString())
            timestamp?.let {  parameter("timestamp", it) }
            method = HttpMethod.Get
        }

        val call = HttpStatement(request, apiService)
        return call.execute().let {

            val obj = try {
                val responseStream = it.call
                responseStream.body<ApiResponse<ActivityResult>>()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                ErrorReporter.getInstance().reportError(e)
                throw Throwable(AbstractDecoder.getString(R.string.Something_went_wrong))
            }
            finishFetch(it, obj, timestamp == null)
        }

    }

    private suspend fun finishFetch(response: HttpResponse, responseObject: ApiResponse<ActivityResult>, isFirstPage: Boolean): List<ProfileBroadcastMessage> {
        // Any status outside 400..599, such as 200 or 304, falls through to storing the items.
        when (response.status.value) {
            in 400..499 -> run {
                // Client errors are thrown without being reported, using the server's error model
                // when it is present.
                throw Throwable(responseObject.errorModel ?: AbstractDecoder.getString(R.string.Something_went_wrong))
            }

            in 500..599 -> run {
                // Server errors are reported with the request and response details
                val s = "Status Code: \r\n" + response.status.value + "\r\nRequest Url: \r\n" + response.request.url + "\r\nRequest Body: \r\n" + (response.request.content as? TextContent)?.text + "\r\nResponse Body: \r\n" + response.body<String>()
                // When the request content is not TextContent, the report shows "null" as the
                // request body.
                ErrorReporter.getInstance().reportError(Throwable(s))
                throw Throwable(responseObject.errorModel ?: AbstractDecoder.getString(R.string.Something_went_wrong))
            }
        }

        //save items and return them as ProfileBroadcastMessage
        val storedItems = storeItems(responseObject.item.items, isFirstPage)
        // A failure while saving is reported and thrown from storeItems.
        return storedItems
    }

}
