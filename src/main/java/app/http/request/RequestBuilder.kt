/*
 * Holds the URL, method, headers, body, job and attribute map of a request, and copyFrom fills
 * them from another builder.
 */
package app.http.request

import app.content.EmptyContent
import app.net.http.CoroutineStart
import app.net.http.MessageBuilder
import app.net.http.RequestBuilder as HeaderBuilder
import app.net.http.UrlBuilder
import attrs.AttributeKey
import attrs.Parameters
import jobs.createEmptyState
import runtime.Job
import types.TypeToken
import urls.PackUtils
import util.appendAll
import util.emptyParameters

class RequestBuilder : MessageBuilder {

    val urlBuilder = UrlBuilder()
    var method = CoroutineStart.DEFAULT
    override val headers = HeaderBuilder()
    var body: Any = EmptyContent.instance
    var job: Job = createEmptyState()
    val attributes: Parameters = emptyParameters()

    /**
     * A null type removes the body type attribute instead of storing null.
     */
    fun setExecutionContext(type: TypeToken?) {
        if (type != null) {
            attributes.put(FragmentListener.bodyTypeKey, type)
        } else {
            attributes.remove(FragmentListener.bodyTypeKey)
        }
    }

    /**
     * Headers are appended to the existing ones, and attributes the source lacks are kept, except
     * the body type, which is removed when the source has none.
     */
    fun copyFrom(builder: RequestBuilder) {
        job = builder.job
        method = builder.method
        body = builder.body
        val bodyKey = FragmentListener.bodyTypeKey
        val other = builder.attributes
        setExecutionContext(other.getOrNull(bodyKey) as TypeToken?)
        PackUtils.takeFrom(urlBuilder, builder.urlBuilder)
        urlBuilder.pathSegments = urlBuilder.pathSegments
        headers.appendAll(builder.headers)
        val target = attributes
        // Keys are copied into a list before the loop, and each key is put with the source's
        // value, so the body type set above is written again when present.
        for (key in other.map.keys.toList()) {
            val typedKey = key as AttributeKey<Any>
            target.put(typedKey, other.get(typedKey))
        }
    }
}
