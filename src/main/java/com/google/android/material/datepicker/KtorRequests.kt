package com.google.android.material.datepicker

import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.TypeInfo
import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType

/** The Ktor request steps that f_2's q, r, y and C stand for (inlined by the compiler into the app's calls). */
object KtorRequests {
    /** A request builder for the URL. */
    @JvmStatic
    fun q(url: String): HttpRequestBuilder = HttpRequestBuilder().apply { url(url) }

    /** The statement that sends the built request with the method through the client. */
    @JvmStatic
    fun r(builder: HttpRequestBuilder, method: HttpMethod, client: HttpClient): HttpStatement {
        builder.method = method
        return HttpStatement(builder, client)
    }

    /** Appends the request's body text and the label to a failed call's report; the response's call reads its body next. */
    @JvmStatic
    fun y(log: StringBuilder, bodyText: String?, label: String, response: HttpResponse): HttpClientCall {
        log.append(bodyText)
        log.append(label)
        return response.call
    }

    /** Sets the type the request's body is serialized as. */
    @OptIn(io.ktor.utils.io.InternalAPI::class)
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun C(javaType: Type, kClass: KClass<*>, kType: KType?, builder: HttpRequestBuilder) {
        builder.bodyType = TypeInfo(kClass, kType)
    }
}
