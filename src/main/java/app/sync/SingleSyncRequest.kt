/*
 * Posts a news feed request built from a NewsFeedCommand to the chat feed endpoint of the
 * session's discovery config, and stores the returned messages locally. The reply gets the same
 * handling as the other sync calls: the body is decoded first, decode failures are reported and
 * replaced with a generic message, 5xx replies are reported together with the request and
 * response, and any 4xx or 5xx reply becomes a thrown Throwable.
 */
package app.sync

import broadcast.BroadcastMessage
import callbacks.Router
import app.vellalix.codec.AbstractDecoder
import app.commands.NewsFeedCommand
import app.executor.DiscoveryConfig
import app.database.ContactRepository
import app.datamodels.ApiResponse
import app.db.AppDatabase
import app.errors.ErrorReporter
import com.vellalix.R
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.request
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import io.ktor.http.contentType
import kotlin.concurrent.withLock
import kotlin.coroutines.cancellation.CancellationException

class SingleSyncRequest(
    private val requestExecutor: HttpClient,
    private val database: ContactRepository,
    private val session: Router,
    command: NewsFeedCommand
) {
    /**
     * Returns the reply's messages only after all of them have been written. Any error propagates
     * to the caller before anything is saved.
     */
    suspend fun syncItem(command : NewsFeedCommand): List<BroadcastMessage> {
        val path = (session as DiscoveryConfig).discovery.chat.v1.feedNewsFeed
        // A null command timestamp stays null and is passed to NewsFeedRequest as is; otherwise it
        // is sent in the form produced by AbstractDecoder.formatTimestamp.
        val timestamp = command.timestamp?.let { AbstractDecoder.formatTimestamp(it) }
        val response = requestExecutor.post(path) {
            contentType(ContentType.Application.Json)
            setBody(NewsFeedRequest(timestamp = timestamp, countryOverride = command.countryOverride))
        }
        val result = try {
            response.body<ApiResponse<NewsFeedResponse>>()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ErrorReporter.instance().report(e)
            throw Throwable(AbstractDecoder.getAppString(R.string.Something_went_wrong))
        }
        if(response.status.value >= 400 && response.status.value < 600){
            // Server errors are reported together with the request and the response body
            if(response.status.value > 499) {
                val error = StringBuilder().apply {
                    append("Status Code: ")
                    append("\r\n")
                    append(response.status.value)
                    append("\r\n")
                    append("Request Url: ")
                    append("\r\n")
                    append(response.request.url)
                    append("\r\n")
                    append("Request Body: ")
                    append("\r\n")
                    append((response.call.request.content as? TextContent)?.text)
                    append("\r\n")
                    append("Response Body: ")
                    append("\r\n")
                    append(response.request.call.body<String>())
                }
                ErrorReporter.instance().report(Throwable(error.toString()))
            }
            throw Throwable(result.error ?: AbstractDecoder.getAppString(R.string.Something_went_wrong))
        }
        val messages = (result.result as NewsFeedResponse).messages
        val appDatabase = database as AppDatabase
        // Holding appDatabase.lock keeps other code that takes the same lock out while the
        // messages are written, and the writes to the news feed table run inside
        // withNativeTransaction.
        appDatabase.lock.withLock {
            appDatabase.newsFeedMessagesTable.run {
                withNativeTransaction {
                    messages.forEach {
                        saveNewsFeedMessage(it)
                    }
                }
            }
        }
        return messages

    }
}
