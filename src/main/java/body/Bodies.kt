package body

/** Ktor's request bodies under the names the merged calls use: OutgoingContent and its text form. */
typealias OutgoingBody = io.ktor.http.content.OutgoingContent

typealias TextBody = io.ktor.http.content.TextContent
