package app.util2

import app.executor.DiscoveryConfig
import app.datamodels.ApiResponse
import app.db.AppDatabase
import app.config.VaptSyncService
import app.shared.EventBus
import app.util.Utils
import app.campaigns2.Campaign
import app.campaigns2.CampaignEditBody
import com.vellalix.R
import contact.Contact
import events.CampaignDeletedEvent
import events.CampaignLoadedEvent
import io.ktor.client.call.body
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.content.TextContent
import io.ktor.http.contentType
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder
import usercontact.ErrorReporter

// Base encoder: every element is written unconditionally, and value kinds that a
// subclass does not handle itself are rejected through reportUnsupported.
abstract class AppUtils : Encoder, CompositeEncoder {

    override fun encodeNotNullMark() {
    }

    /**
     * Any null value fails unless a subclass overrides this. Nullable properties must be non-null
     * or handled by the subclass.
     */
    override fun encodeNull() {
        throw SerializationException(
            "'null' is not supported by default"
        )
    }

    override fun endStructure(descriptor: SerialDescriptor) {
    }

    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) {
        reportUnsupported(index)
    }

    override fun beginCollection(descriptor: SerialDescriptor, collectionSize: Int): CompositeEncoder {
        // Collection size is ignored here. Collections are encoded exactly like structures.
        return beginStructure(descriptor)
    }

    /**
     * Properties equal to their defaults are still written, so the output never depends on
     * default-omission.
     */
    override fun shouldEncodeElementDefault(
        descriptor: SerialDescriptor,
        index: Int
    ): Boolean =
        true

    override fun <T> encodeSerializableValue(
        serializer: SerializationStrategy<T>,
        value: T
    ) {
        // Values are always written as non-null through this encoder, with no null marker.
        serializer.serialize(this, value)
    }

    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder {
        // The same instance serves every nesting level, and endStructure does nothing. Nested
        // structures are written flat, and any level tracking belongs in encodeElement.
        return this
    }

    override fun encodeInline(descriptor: SerialDescriptor): Encoder {
        return this
    }

    abstract override fun encodeByte(value: Byte)

    override fun encodeChar(value: Char) {
        reportUnsupported(value)
    }

    override fun encodeDouble(value: Double) {
        reportUnsupported(value)
    }

    override fun encodeFloat(value: Float) {
        reportUnsupported(value)
    }

    override fun encodeBoolean(value: Boolean) {
        reportUnsupported(value)
    }

    override fun <T> encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T
    ) {
        encodeElement(descriptor, index)
        encodeSerializableValue(serializer, value)
    }

    override fun <T : Any> encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T?
    ) {
        encodeElement(descriptor, index)
        encodeNullableSerializableValue(serializer, value)
    }

    override fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean) {
        encodeElement(descriptor, index)
        encodeBoolean(value)
    }
    override fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte) {
        encodeElement(descriptor, index)
        encodeByte(value)
    }
    override fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short) {
        encodeElement(descriptor, index)
        encodeShort(value)
    }
    override fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char) {
        encodeElement(descriptor, index)
        encodeChar(value)
    }
    override fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float) {
        encodeElement(descriptor, index)
        encodeFloat(value)
    }

    override fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double) {
        encodeElement(descriptor, index)
        encodeDouble(value)
    }

    override fun encodeIntElement(descriptor: SerialDescriptor, index: Int, value: Int) {
        encodeElement(descriptor, index)
        encodeInt(value)
    }

    override fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long) {
        encodeElement(descriptor, index)
        encodeLong(value)
    }

    override fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String) {
        encodeElement(descriptor, index)
        encodeString(value)
    }

    override fun encodeInlineElement(descriptor: SerialDescriptor, index: Int): Encoder {
        encodeElement(descriptor, index)
        // The inline encoder is given the element's descriptor, not the containing structure's.
        return encodeInline(descriptor.getElementDescriptor(index))
    }

    /**
     * Hook called before each element value is written. The default writes nothing for the element
     * position.
     */
    open fun encodeElement(descriptor: SerialDescriptor, index: Int) {
    }

    /** Reports an error that encoder of type [this] does not support encoding of the given [value]. */
    public open fun reportUnsupported(value: Any) {
        throw SerializationException("Non-serializable ${value::class} is not supported by ${this::class} encoder")
    }

    abstract override fun encodeString(value: String)

    abstract fun handleError(error: Throwable)

    abstract fun handleMessage(message: com.google.firebase.messaging.u_2)

    abstract override fun encodeShort(value: Short)

    abstract override fun encodeInt(value: Int)

    abstract override fun encodeLong(value: Long)


    companion object{

        @JvmField
        var cachedMethod: Method? = null

        // Separate flags let a lookup that found nothing stay cached, so a null result is not
        // retried.
        @JvmField
        var cachedMethodFetched: Boolean = false

        @JvmField
        var cachedField: Field? = null

        @JvmField
        var cachedFieldFetched: Boolean = false

        @JvmField
        var currentValue: c9.c_2? = null

        @JvmField
        val defaultValue = c9.c_2(null, null, null, 26)

        @JvmField
        val securityLevelKey = lj.b_2("io.grpc.internal.GrpcAttributes.securityLevel")

        @JvmField
        val clientEagAttrsKey = lj.b_2("io.grpc.internal.GrpcAttributes.clientEagAttrs")

        @JvmField
        val sizeTable = intArrayOf(2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048)

        @JvmField
        val sharedInstance = j0.q_2(9)

        @JvmField
        val closedMarker = androidx.emoji2.text.t_2("CLOSED", 9, 0)

        @JvmStatic
        suspend fun deleteCampaign(apiClient: VaptSyncService, campaignId: String): String {
            val client = apiClient.httpClient
            val baseUrl = apiClient.router as DiscoveryConfig
            val networkResponse = client.request {
                url(baseUrl.metricsUrl)
                parameter("campaignId", campaignId)
                method = ik.u_2.d
            }

            // The original exception goes only to the reporter. The thrown Throwable carries just
            // the localized message and no cause.
            val responseBody = try {
                networkResponse.call.body<ApiResponse<String>>()
            } catch (e: Throwable) {
                ErrorReporter.getInstance().report(e)
                throw Throwable(Utils.getAppString(R.string.Something_went_wrong))
            }


            // The body is decoded before the status check so that a 4xx or 5xx reply can show the
            // server's own error text. If that decode fails, the caller gets only the generic
            // message, even for an error status.
            if (networkResponse.status.value in 400..599) {
                // Server errors are reported together with the request and the raw response.
                if (networkResponse.status.value > 499) {
                    val logs = StringBuilder("Status Code: \r\n").apply {
                        append(networkResponse.status.value)
                        append("\r\nRequest Url: \r\n")
                        append(networkResponse.request.url)
                        append("\r\nRequest Body: \r\n")
                        // Only text request bodies are logged. Any other content type, or no body,
                        // appends the literal "null".
                        append((networkResponse.request.content as? TextContent)?.text)
                        append("\r\nResponse Body: \r\n")
                        append(networkResponse.call.body<String>())
                    }
                    val error = logs.toString()
                    ErrorReporter.getInstance().report(Throwable(error))
                }
                throw Throwable(
                    responseBody.error ?: Utils.getAppString(R.string.Something_went_wrong))
            }



            // Nothing local changes until the response holds a value. A failed delete leaves the
            // cached row in place.
            val deletedId = responseBody.getOrThrow()
            val db = apiClient.vaptUserDatabase as AppDatabase
            // The row is removed by the id the caller passed, while the event carries the id the
            // server returned.
            db.campaignsTable.helper.writableDatabase().delete("campaigns", "id = ?", arrayOf(campaignId))
            // Posted after the local delete, so listeners that query the table no longer find the
            // campaign.
            EventBus.getInstance().post(CampaignDeletedEvent(deletedId))
            return deletedId
        }

        @JvmStatic
        fun Contact.joinParts(): String {
            val sb = StringBuilder()

            val first = givenName
            if (first != null) {
                sb.append(first)
            }

            val last = familyName
            if (last != null) {
                // A separator is added only after non-blank text. "Ann" and "Lee" give "Ann Lee",
                // a blank given name gives " Lee" without a second space, and both null give "".
                if (sb.isNotBlank()) {
                    sb.append(" ")
                }
                sb.append(last)
            }

            return sb.toString()
        }

        @JvmStatic
        suspend fun fetchAndStore(
            apiClient: VaptSyncService,
            editCampaignBody: CampaignEditBody?
        ) : Campaign{
            val client = apiClient.httpClient
            val baseUrl = apiClient.router as DiscoveryConfig
            val networkResponse = client.request {
                url(baseUrl.logUrl)
                contentType(ik.d_2.a)
                setBody(editCampaignBody)
                method = ik.u_2.d
            }

            val responseBody = try {
                networkResponse.call.body<ApiResponse<Campaign>>()
            } catch (e: Throwable) {
                ErrorReporter.getInstance().report(e)
                throw Throwable(Utils.getAppString(R.string.Something_went_wrong))
            }


            if (networkResponse.status.value in 400..599) {
                // Server errors are reported together with the request and the raw response.
                if ((networkResponse.status.value) > 499) {
                    val logs = StringBuilder("Status Code: \r\n").apply {
                        append(networkResponse.status.value)
                        append("\r\nRequest Url: \r\n")
                        append(networkResponse.request.url)
                        append("\r\nRequest Body: \r\n")
                        append((networkResponse.request.content as? TextContent)?.text)
                        append("\r\nResponse Body: \r\n")
                        append(networkResponse.call.body<String>())
                    }
                    val error = logs.toString()
                    ErrorReporter.getInstance().report(Throwable(error))
                }
                throw Throwable(
                    responseBody.error
                        ?: Utils.getAppString(R.string.Something_went_wrong))
            }



            val campaign = responseBody.getOrThrow()
            val db = apiClient.vaptUserDatabase as AppDatabase

            // Stored before the event is posted, so listeners that read the database see the new
            // data.
            db.saveCampaign(campaign)

            EventBus.getInstance().post(CampaignLoadedEvent(campaign))
            return campaign
        }
    }



}
