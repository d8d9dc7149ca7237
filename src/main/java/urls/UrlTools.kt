package urls

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url

/** Ktor's HttpRequestBuilder.url(String) under the name the merged calls use. */
object UrlTools {
    @JvmStatic fun setUrl(builder: HttpRequestBuilder, url: String) = builder.url(url)
}
