package app.datamodels

import app.vellalix.codec.AbstractDecoder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.vellalix.R
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.http.content.TextContent
import kotlin.coroutines.cancellation.CancellationException

/**
 * The result of a call answered in the {result, errors, isSuccess} envelope. The body is decoded
 * first, so an error status still yields the server's own error text; a body that does not decode is
 * reported and fails with the generic message. A 5xx status is reported with the request and the
 * response body.
 */
suspend inline fun <reified T> HttpResponse.parseApiResponse(): T {
    val apiResponse = try {
        body<ApiResponse<T>>()
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(t)
        throw Throwable(AbstractDecoder.getAppString(R.string.Something_went_wrong))
    }
    val status = status.value
    if (status in 400..599) {
        if (status > 499) {
            FirebaseCrashlytics.getInstance().recordException(
                Throwable(
                    "Status Code: \r\n$status\r\nRequest Url: \r\n${request.url}\r\nRequest Body: \r\n" +
                        "${(request.content as? TextContent)?.text}\r\nResponse Body: \r\n${bodyAsText()}"
                )
            )
        }
        throw Throwable(apiResponse.error ?: AbstractDecoder.getAppString(R.string.Something_went_wrong))
    }
    @Suppress("UNCHECKED_CAST")
    return apiResponse.getOrThrow() as T
}
