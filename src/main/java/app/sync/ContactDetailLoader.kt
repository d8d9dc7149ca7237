/*
 * Fetches the important-links record from the endpoint given by the router's discovery
 * configuration, then stores it in the settings store and passes it to the listener. The single
 * method runs its steps in a fixed order: request, parse, status check, save, notify. Because of
 * that order, listeners only receive data that has already been saved.
 */
package app.sync

import app.vellalix.codec.AbstractDecoder
import app.storage.saveToDatabase
import app.database.SettingsStore
import app.datamodels.ApiResponse
import app.eventmodels.ImportantLinks
import app.executor.DiscoveryConfig
import io.ktor.http.content.TextContent
import app.net.http.*
import io.ktor.client.HttpClient
import app.util.SharedHelpers
import app.util.StringUtils
import callbacks.Listener
import callbacks.Router
import com.google.android.material.datepicker.f_2
import com.vellalix.R
import kotlin.coroutines.cancellation.CancellationException
import io.ktor.client.statement.HttpStatement
import reporting.ErrorReporter

internal class ContactDetailLoader(
    private val client: HttpClient,
    private val database: SettingsStore,
    private val eventBroadcaster: Listener,
    private val router: Router,
) {

    suspend fun fetchContact(): ImportantLinks {
        // The router is cast to DiscoveryConfig, so a router of any other type fails here with a
        // ClassCastException before any request is sent.
        val request = f_2.q((router as DiscoveryConfig).discovery.vapt.v1.importantLinks)
        request.setMethod(CoroutineStart.Get)

        val response = HttpStatement(request, client).execute()

        // The body is parsed before the status is checked, so an error response can supply its own
        // error text. Cancellation is rethrown unchanged. Any other parse failure is reported and
        // then replaced by the generic localized message.
        val apiResult: ApiResponse<ImportantLinks> = try {
            response.parseBody()
        } catch (t: CancellationException) {
            throw t
        } catch (t: Throwable) {
            ErrorReporter.instance().report(t)
            throw Throwable(message = AbstractDecoder.getAppString(R.string.Something_went_wrong))
        }
        val status = response.status.value

        // For example, a 404 throws with the server's error text and reports nothing. A 503 also
        // reports a message built from the status, the request URL, the request body and the raw
        // response body.
        if (status in 400..599) {
            if (status > 499) {
                val msg = StringUtils.create("Status Code: \r\n")
                val requestBody = SharedHelpers.appendAndGetContent(msg, status, "\r\nRequest Url: \r\n", response, "\r\nRequest Body: \r\n")
                f_2.y(msg, (requestBody as? TextContent)?.text, "\r\nResponse Body: \r\n", response)
                msg.append(response.parseBody<String>())
                ErrorReporter.instance().report(Throwable(msg.toString()))
            }
            throw Throwable(apiResult.error ?: AbstractDecoder.getAppString(R.string.Something_went_wrong))
        }

        val importantLinks = apiResult.getOrThrow()
        // Saving happens before the broadcast, under key 4 with the record's own serializer.
        database.saveToDatabase(
            importantLinks,
            ImportantLinks.serializer(),
            4,
        )

        eventBroadcaster.onResult(importantLinks)
        return importantLinks
    }
}
