package app.http.content

/** Ktor's TextContent: a request body sent as text (its text goes into failed calls' reports). */
typealias TextBody = io.ktor.http.content.TextContent
