/*
 * Posts a username and response as JSON to the fireBaseSubscriptionSubscribe URL and reduces the
 * outcome to a Boolean. The reply is decoded as ApiResponse<Boolean> before the status is checked.
 * Decode failures and 5xx details go to ErrorReporter, and every failure except coroutine
 * cancellation becomes false.
 */
package app.auth2

import io.ktor.http.content.TextContent
import app.vellalix.codec.AbstractDecoder
import app.datamodels.ApiResponse
import app.error.ErrorReporter
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import app.net.http.*
import app.net.http.Method
import io.ktor.client.HttpClient
import app.executor.DiscoveryConfig
import callbacks.Router
import com.vellalix.R
import kotlin.coroutines.cancellation.CancellationException

class LoginRepository(private val networkClient: HttpClient, private val router: Router) {

    suspend fun login(username: String, anonymResponse: String) : Boolean {
        try {
            // The cast assumes the injected Router is also a DiscoveryConfig; otherwise the
            // ClassCastException is caught below and login returns false.
            val url = (router as DiscoveryConfig).discovery.pushnotifications.v1.fireBaseSubscriptionSubscribe
            val requestBuilder = RequestBuilder().apply {
                setUrl(url)
                contentType(ContentTypes.Json)
                setBody(PostData(username, anonymResponse))
                setMethod(Method.Post)
            }
            val response = io.ktor.client.statement.HttpStatement(requestBuilder, networkClient).execute()
            // Decoding first lets an error response supply its own error text; an undecodable body
            // is recorded and replaced by a generic message, which still ends as false.
            val apiResponse = try {
                response.getCall().reflect<ApiResponse<Boolean>>()
            } catch (err: CancellationException) {
                throw err
            } catch (err: Throwable) {
                ErrorReporter.getInstance().recordException(err)
                throw Throwable(AbstractDecoder.getAppString(R.string.Something_went_wrong))
            }
            // Only 500 to 599 also records a report; for example 503 logs and returns false, 404
            // returns false without logging, and 200 or 302 reach the else branch.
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
        } catch (err: CancellationException) {
            throw err
        } catch (err: Throwable) {
            return false
        }
    }
}
