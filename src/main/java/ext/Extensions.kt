package ext

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.reflect.TypeInfo

/** The body's type on the request (Ktor's HttpRequestBuilder.bodyType) in the setter form the merged calls use. */
@OptIn(io.ktor.utils.io.InternalAPI::class)
fun HttpRequestBuilder.setBodyType(type: TypeInfo?) {
    bodyType = type
}
