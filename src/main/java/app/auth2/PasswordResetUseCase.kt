/*
 * Posts a username and password as JSON to a URL read from the router's discovery configuration
 * and reduces the reply to a Boolean. The body is parsed as ApiResponse<Boolean> before the status
 * is checked. Any 4xx or 5xx status, parse failure or other exception ends in false, and only
 * coroutine cancellation reaches the caller. Responses of 500 and above are also sent to
 * ErrorReporter with the request and response details.
 */
package app.auth2

import app.datamodels.ApiResponse
import app.executor.DiscoveryConfig
import callbacks.Router
import com.vellalix.R
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.request
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent
import io.ktor.http.contentType
import reporting.ErrorReporter
import util.getAppString
import kotlin.coroutines.cancellation.CancellationException

class PasswordResetUseCase(private val networkClient: HttpClient,  private val router: Router) {
    suspend fun submitPasswordReset(username:String, password: String):Boolean{
        return runCatching {
            // If the router is not a DiscoveryConfig, the cast throws ClassCastException, which
            // the outer runCatching turns into false.
            val url: String = (router as DiscoveryConfig).discovery.pushnotifications.v1.pushySubscriptionUnSubscribe
            val requestBuilder: HttpRequestBuilder = HttpRequestBuilder()
            requestBuilder.url(url)
            requestBuilder.contentType(ContentType.Application.Json)
            requestBuilder.setBody(PostData(username, password))
            requestBuilder.method = HttpMethod.Post
            val httpCall: HttpStatement = HttpStatement(requestBuilder, networkClient)
            val httpResponse: HttpResponse = httpCall.execute()
            val result =
                kotlin.runCatching {
                    val parsed = httpResponse.body<ApiResponse<Boolean>>()
                    parsed
                }.getOrElse {
                    // Parse errors are reported and then replaced by a generic Throwable, which
                    // the outer block maps to false. Because parsing comes first, a 5xx with an
                    // unparseable body never reaches the detailed report below.
                    if (it is CancellationException) throw it
                    ErrorReporter.getInstance().report(it)
                    throw Throwable(message = getAppString(R.string.Something_went_wrong))
                }
            val int = httpResponse.status.value
            // Example: a 404 skips the report and throws, so the method returns false. A 503 is
            // reported first and then also returns false. The message from result.error or the
            // fallback string is caught by the outer block and never reaches the caller.
            val value = if (int in 400 until 600) {
                // Server errors are reported together with the request and response details
                if (httpResponse.status.value > 499) {
                    val reportBuilder = buildString {
                        append("Status Code: ")
                        append("\r\n")
                        append(httpResponse.status.value)
                        append("\r\n")
                        append("Request Url: ")
                        append("\r\n")
                        append(httpResponse.request.url)
                        append("\r\n")
                        append("Request Body: ")
                        append("\r\n")
                        // Only a TextContent body is written out; any other content type appends
                        // the text null.
                        append((httpResponse.call.request.content as? TextContent)?.text)
                        append("\r\n")
                        append("Response Body: ")
                        append("\r\n")
                        append(httpResponse.request.call.body<String>())
                    }
                    ErrorReporter.getInstance().report(Throwable(reportBuilder))
                }
                throw Throwable(
                    message = result.error ?: getAppString(R.string.Something_went_wrong))
            } else {
                result.getOrThrow()
            }
            value
        }.getOrElse {
            // Cancellation is rethrown so the coroutine stops. Every other failure, including the
            // Throwables thrown above, becomes false.
            if (it is CancellationException) throw it
            false
        }
    }
}
