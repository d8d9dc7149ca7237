package app.auth

/** Ktor's TextContent: a request body sent as text (its text goes into failed calls' reports). */
typealias ErrorSuccess = io.ktor.http.content.TextContent
