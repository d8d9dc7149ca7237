package apputils

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter

/** The merged helper classes under this package's name: each member hands on to its home. */
object AppUtils {
    @JvmStatic fun getAppString(resId: Int): String = app.vellalix.codec.AbstractDecoder.getAppString(resId)
    @JvmStatic fun formatTimestamp(millis: Long): String = app.vellalix.codec.AbstractDecoder.formatTimestamp(millis)

    /** Adds a query parameter to the request (none for a null value). */
    @JvmStatic fun addParameter(builder: HttpRequestBuilder, name: String, value: Any?) = builder.parameter(name, value)
}
