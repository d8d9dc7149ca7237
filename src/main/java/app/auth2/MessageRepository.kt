/*
 * Calls two URLs from the router's discovery config with one shared request, decode and
 * status-check pattern. loadMessages sends a GET for a page of broadcast messages and lets every
 * failure reach the caller as a throwable carrying the server's error text or a generic message.
 * verifyCredentials posts a JSON body to the fireBaseSubscriptionUnSubscribe URL and reduces every
 * failure to false. In both, the body is decoded before the status is read, and 5xx responses are
 * also sent to ErrorReporter with the request and response details.
 */
package app.auth2

import io.ktor.http.content.TextContent
import app.vellalix.codec.AbstractDecoder
import app.commands.ProfileBroadcastCommand
import app.datamodels.ApiResponse
import app.error.ErrorReporter
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import app.net.http.*
import app.net.http.Method
import io.ktor.client.HttpClient
import app.sync.NewsFeedResponse
import app.executor.DiscoveryConfig
import broadcast.BroadcastMessage
import callbacks.Router
import com.vellalix.R
import kotlin.coroutines.cancellation.CancellationException

class MessageRepository(private val networkClient: HttpClient, private val router: Router) {

    // Uses the news feed DTO to load the messages
    suspend fun loadMessages(lastMessage: ProfileBroadcastCommand) : List<BroadcastMessage> {
        // Nothing in this method catches a failed cast, network error or thrown message, so
        // callers must handle throws themselves.
        val url = (router as DiscoveryConfig).discovery.chat.v1.feedBroadcastMessagesGet
        val requestBuilder = RequestBuilder().apply {
            setUrl(url)
            // Each page asks for 15 messages for lastMessage's profileId; a null timestamp leaves
            // the timestamp parameter out of the request entirely.
            parameter("take", "15")
            parameter("targetUser", lastMessage.profileId)
            lastMessage.timestamp?.let { parameter("timestamp", it) }
            setMethod(Method.Get)
        }
        val response = io.ktor.client.statement.HttpStatement(requestBuilder, networkClient).execute()
        val apiResponse = try {
            response.getCall().reflect<ApiResponse<NewsFeedResponse>>()
        } catch (err: CancellationException) {
            throw err
        } catch (err: Throwable) {
            ErrorReporter.getInstance().recordException(err)
            throw Throwable(AbstractDecoder.getAppString(R.string.Something_went_wrong))
        }
        // A 500 to 599 status records the report and then throws; 400 to 499 throws without
        // reporting. The thrown text is the decoded error field when present, such as a 404 whose
        // body carries an error message.
        if(response.getStatus().value in 400..599) {
            if(response.getStatus().value > 499) {
                val body = buildString {
                    append("Status Code: \r\n")
                    append("${response.getStatus().value}")
                    append("\r\n")
                    append("Request Url: \r\n")
                    append(response.getBodyChannel().getUrl())
                    append("\r\n")
                    append("Request Body: \r\n")
                    // Content that is not TextContent appends the text "null".
                    append((response.getCall().getRequest().getContent() as? TextContent)?.text)
                    append("\r\n")
                    append("Response Body: \r\n")
                    append(response.getBodyChannel().getCall().reflect<String>())
                }
                ErrorReporter.getInstance().recordException(Throwable(body))
            }
            throw Throwable(apiResponse.error ?: AbstractDecoder.getAppString(R.string.Something_went_wrong))
        } else {
            // Only the messages list of the decoded NewsFeedResponse is returned to the caller.
            return apiResponse.getOrThrow().messages
        }
    }


    suspend fun verifyCredentials(username: String, anonymResponse: String) : Boolean {
        try {
            // This follows the same flow as login in LoginRepository but targets the
            // fireBaseSubscriptionUnSubscribe URL. A failed cast, decode or status check all end
            // as false in the catch below.
            val url = (router as DiscoveryConfig).discovery.pushnotifications.v1.fireBaseSubscriptionUnSubscribe
            val requestBuilder = RequestBuilder().apply {
                setUrl(url)
                contentType(ContentTypes.Json)
                setBody(PostData(username, anonymResponse))
                setMethod(Method.Post)
            }
            val response = io.ktor.client.statement.HttpStatement(requestBuilder, networkClient).execute()
            val apiResponse = try {
                response.getCall().reflect<ApiResponse<Boolean>>()
            } catch (err: CancellationException) {
                throw err
            } catch (err: Throwable) {
                ErrorReporter.getInstance().recordException(err)
                throw Throwable(AbstractDecoder.getAppString(R.string.Something_went_wrong))
            }
            if(response.getStatus().value in 400..599) {
                if(response.getStatus().value > 499) {
                    val body = buildString {
                        append("Status Code: ")
                        append("\r\n")
                        append(response.getStatus().value)
                        append("\r\n")
                        append("Request Url: ")
                        append("\r\n")
                        append(response.getBodyChannel().getUrl())
                        append("\r\n")
                        append("Request Body: ")
                        append("\r\n")
                        append((response.getCall().getRequest().getContent() as? TextContent)?.text)
                        append("\r\n")
                        append("Response Body: ")
                        append("\r\n")
                        append(response.getBodyChannel().getCall().reflect<String>())
                    }
                    ErrorReporter.getInstance().recordException(Throwable(body))
                }
                throw Throwable(apiResponse.error ?: AbstractDecoder.getAppString(R.string.Something_went_wrong))
            } else {
                return apiResponse.getOrThrow()
            }
        } catch (err: Throwable) {
            // Swallows every throw above except cancellation, including the error messages built for them.
            if (err is CancellationException) throw err
            return false
        }
    }
}
