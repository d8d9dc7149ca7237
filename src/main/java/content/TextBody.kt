package content

/** Ktor's text body (TextContent) under the name the merged calls use. */
typealias TextBody = io.ktor.http.content.TextContent

/** Ktor's OutgoingContent (a body ready to send) under the name the merged calls use. */
typealias OutgoingBody = io.ktor.http.content.OutgoingContent

/** The empty request body (Ktor's EmptyContent) under the name the merged calls use. */
object RequestBodies {
    @JvmField val EMPTY: io.ktor.http.content.OutgoingContent = io.ktor.client.utils.EmptyContent
}
