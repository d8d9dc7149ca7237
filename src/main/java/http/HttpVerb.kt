package http

import io.ktor.http.ContentType

/** Ktor's HttpMethod under the name the merged calls use. */
typealias HttpVerb = io.ktor.http.HttpMethod

/** The content types the merged calls send. */
object MediaTypes {
    @JvmField val json: ContentType = ContentType.Application.Json
}
