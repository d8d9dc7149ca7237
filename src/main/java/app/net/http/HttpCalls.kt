package app.net.http

import io.ktor.client.call.HttpClientCall
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.http.HttpStatusCode
import io.ktor.http.Url
import io.ktor.client.request.parameter as ktorParameter
import io.ktor.client.request.setBody as ktorSetBody
import io.ktor.http.contentType as ktorContentType

/*
 * Ktor's request and response members under the names the session's calls use (the sync
 * repositories, the push-subscription repositories): each hands on to the Ktor member it stands for.
 */

/** Ktor's ContentType.Application.Json. */
object ContentTypes {
    @JvmField val Json: ContentType = ContentType.Application.Json
    @JvmField val JSON: ContentType = ContentType.Application.Json
}

/** Ktor's HttpMethod (Get, Post, ...). */
typealias Method = HttpMethod

/** Ktor's HttpMethod under a second name (CoroutineStart.Get, CoroutineStart.Post). */
typealias CoroutineStart = HttpMethod

/** HttpRequestBuilder.url(String). */
fun HttpRequestBuilder.setUrl(url: String) = url(url)

/** HttpRequestBuilder.method = ... */
fun HttpRequestBuilder.setMethod(method: HttpMethod) { this.method = method }

/** contentType(...) */
fun HttpRequestBuilder.setContentType(type: ContentType) = ktorContentType(type)

/** contentType(...) */
fun HttpRequestBuilder.contentType(type: ContentType) = ktorContentType(type)

/** parameter(key, value) */
fun HttpRequestBuilder.parameter(key: String, value: Any?) = ktorParameter(key, value)

/** setBody(body), typed for the content negotiation. */
inline fun <reified T> HttpRequestBuilder.setBody(body: T) = ktorSetBody(body)

/** setBody(body), typed for the content negotiation. */
inline fun <reified T> HttpRequestBuilder.setBodyContent(body: T) = ktorSetBody(body)

/** The response body decoded as T: response.body<T>(). */
suspend inline fun <reified T> HttpResponse.parseBody(): T = call.body()

/** The call body decoded as T: call.body<T>(). */
suspend inline fun <reified T> HttpClientCall.reflect(): T = body()

/** response.call */
fun HttpResponse.getCall(): HttpClientCall = call

/** response.status */
fun HttpResponse.getStatus(): HttpStatusCode = status

/** The request the response answers (response.request): its URL and call are read from it. */
fun HttpResponse.getBodyChannel(): HttpRequest = call.request

/** call.request */
fun HttpClientCall.getRequest(): HttpRequest = request

/** request.url */
fun HttpRequest.getUrl(): Url = url

/** request.call */
fun HttpRequest.getCall(): HttpClientCall = call

/** request.content */
fun HttpRequest.getContent(): OutgoingContent = content
