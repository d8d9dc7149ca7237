package ext

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.util.reflect.TypeInfo
import java.net.URL

/** Ktor's request-builder members under the name the merged calls use. */
object Extensions {
    @JvmStatic fun setContentType(builder: HttpRequestBuilder, type: ContentType) = builder.contentType(type)
}

/** Ktor's client calls under the name the merged calls use. */
object RequestExtensions {
    @JvmStatic
    suspend fun getUrl(client: HttpClient, url: URL, block: HttpRequestBuilder.() -> Unit): HttpResponse = client.get(url, block)
}

/** The body's type on the request (Ktor's HttpRequestBuilder.bodyType) in the setter form the merged calls use. */
@OptIn(io.ktor.utils.io.InternalAPI::class)
fun HttpRequestBuilder.setBodyType(type: TypeInfo?) {
    bodyType = type
}
