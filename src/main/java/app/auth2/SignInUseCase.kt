/*
 * Sends a username and password as a JSON POST to a URL taken from the router's discovery
 * configuration and collapses the outcome to a Boolean. It parses the body as ApiResponse<Boolean>
 * first, then lets the status choose between result.getOrThrow() and a thrown error. Every failure
 * except cancellation ends as false. Status codes from 500 to 599 are also sent to ErrorReporter
 * with the request URL, request body and response body.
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
import kotlin.coroutines.cancellation.CancellationException
import reporting.ErrorReporter
import util.getAppString

class SignInUseCase(private val networkClient: HttpClient, private val router: Router) {
    suspend fun submitLogin(username: String, password: String): Boolean {
        return runCatching {
            // A router that is not a DiscoveryConfig makes this cast throw, and the outer block
            // returns false.
            val url: String = (router as DiscoveryConfig).discovery.pushnotifications.v1.pushySubscriptionSubscribe
            val requestBuilder: HttpRequestBuilder = HttpRequestBuilder()
            requestBuilder.url(url)
            requestBuilder.contentType(ContentType.Application.Json)
            requestBuilder.setBody(PostData(username, password))
            requestBuilder.method = HttpMethod.Post
            // HttpStatement pairs the built request with the shared client, and execute() suspends
            // until the response arrives.
            val httpCall: HttpStatement = HttpStatement(requestBuilder, networkClient)
            val httpResponse: HttpResponse = httpCall.execute()
            val result: ApiResponse<Boolean>
            result =
                runCatching {
                    httpResponse.body<ApiResponse<Boolean>>()
                }.onFailure {
                    if (it is CancellationException) throw it
                    ErrorReporter.getInstance().report(it)
                    throw Throwable(message = getAppString(R.string.Something_went_wrong))
                }.getOrThrow()
            // Example: a 401 throws without a report, while a 500 passes the > 499 check, is
            // reported and then throws. Both end as false. Any code outside 400 to 599, such as
            // 200, returns result.getOrThrow().
            when (httpResponse.status.value) {
                in 400 until 600 -> {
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
                            // A body that is not TextContent is appended as the text null.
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
                }
                else -> {
                    result.getOrThrow()
                }
            }
        }.getOrElse {
            // Rethrowing cancellation lets the calling coroutine stop. Anything else, including
            // the error thrown for 4xx and 5xx, yields false.
            if (it is CancellationException) throw it
            false
        }
    }

}
