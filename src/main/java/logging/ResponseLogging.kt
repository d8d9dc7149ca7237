/*
 * Passes its arguments unchanged to app.util.SharedHelpers.appendAndGetContent and returns that
 * call's OutgoingContent, callable statically from Java.
 */
package logging

import io.ktor.client.statement.HttpResponse
import io.ktor.http.content.OutgoingContent

/** The report of a failed call: see app.util.SharedHelpers.appendAndGetContent. */
object ResponseLogging {
    @JvmStatic
    fun appendRequestInfo(log: StringBuilder, status: Int, urlLabel: String, response: HttpResponse, bodyLabel: String): OutgoingContent =
        app.util.SharedHelpers.appendAndGetContent(log, status, urlLabel, response, bodyLabel)
}
