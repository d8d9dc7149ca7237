package app.sync

import app.apicalls.ContactsPaging
import app.claims.SerializerHolder
import app.datamodels.ApiResponse
import app.datamodels.ContentFilterGroup
import app.executor.DiscoveryConfig
import broadcast.BroadcastMessage
import callbacks.Router
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.json.Json

/*
 * The request and response shapes of the sync repositories that the tree does not hold, and the
 * names these repositories reach the session's objects under.
 */

/** The client's JSON settings (SerializerHolder.clientSerializer). */
internal val clientSerializer: Json get() = SerializerHolder.clientSerializer

/** Json.encodeToString under the name the content-filter sync uses. */
internal fun <T> Json.serialize(serializer: SerializationStrategy<T>, value: T): String = encodeToString(serializer, value)

/** A call's error text (ApiResponse.error). */
internal val ApiResponse<*>.errorModel: String? get() = error

/** A call's result (ApiResponse.result). */
@Suppress("UNCHECKED_CAST")
internal val <T> ApiResponse<T>.item: T get() = result as T

/** The address of the user's sent broadcasts (vapt.v1.mediaUrl). */
internal fun Router.getMediaUrl(): String = (this as DiscoveryConfig).mediaUrl

/** The address of the user's scheduled broadcasts (vapt.v2.feedScheduledMessages). */
internal fun Router.getStorageUrl(): String = (this as DiscoveryConfig).storageUrl

/** A page of the contacts request: skip these records, take that many. */
internal fun ContactsPaging(skipRecords: Int, takeRecords: Int) = app.apicalls.ContactsPaging(skipRecords, takeRecords)

/** A stored result row: its time, its slot and its JSON text. */
internal fun ApiResult(updatedAt: Long, orderindex: Int, value: String) = app.results.ApiResult(updatedAt, orderindex, value)

/** The page of one contact's activities: the contact, the page and the time after which they were created or changed. */
internal fun ContactActivityRequestBody(id: String, paging: contact.Paging, createdAtAfter: String?) =
    models.ContactActivityRequestBody(id, paging, createdAtAfter)

/** A page of the given size from the start. */
internal fun Paging(size: Int) = contact.Paging(size)

/** The contacts request: a page, and the time of the last sync (a full sync when null). */
@Serializable(with = ContactsRequest.Serializer::class)
internal class ContactsRequest(val paging: ContactsPaging, val syncStartDate: String? = null) {

    /** {paging, syncStartDate?}: syncStartDate is left out when null, as the client leaves out defaults. */
    object Serializer : KSerializer<ContactsRequest> {
        @Suppress("UNCHECKED_CAST")
        private val paging = ContactsPaging.Companion.serializer() as KSerializer<ContactsPaging>

        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("app.sync.ContactsRequest") {
            element("paging", paging.descriptor)
            element("syncStartDate", String.serializer().descriptor, isOptional = true)
        }

        override fun serialize(encoder: Encoder, value: ContactsRequest) = encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, paging, value.paging)
            value.syncStartDate?.let { encodeStringElement(descriptor, 1, it) }
        }

        override fun deserialize(decoder: Decoder): ContactsRequest = throw SerializationException("ContactsRequest is only sent")
    }
}

/** One filter of the search feed: the filter's id, its group and its value. */
@Serializable
internal class NewsFeedFilter(val id: String?, val type: String?, val value: String?)

/** The search feed's request: the page before timeFilter (the first page when null), narrowed by the filters. */
@Serializable
internal class FilteredNewsFeedRequest(val timeFilter: String? = null, val filters: List<NewsFeedFilter>)

/** A page of broadcast messages under "items": the search feed and the user's sent or scheduled broadcasts. */
@Serializable(with = ActivityResult.Serializer::class)
class ActivityResult(val items: List<BroadcastMessage>) {
    @Suppress("UNCHECKED_CAST")
    object Serializer : ListFieldSerializer<ActivityResult>(
        "app.sync.ActivityResult", "items", BroadcastMessage.Companion.serializer() as KSerializer<Any?>,
        { ActivityResult(it as List<BroadcastMessage>) }, { it.items })
}

/** The content filter groups: {filterGroups: [ContentFilterGroup]}. */
@Serializable(with = FilterGroupsResponse.Serializer::class)
class FilterGroupsResponse(val filterGroups: List<ContentFilterGroup>) {
    @Suppress("UNCHECKED_CAST")
    object Serializer : ListFieldSerializer<FilterGroupsResponse>(
        "app.sync.FilterGroupsResponse", "filterGroups", ContentFilterGroup.serializer() as KSerializer<Any?>,
        { FilterGroupsResponse(it as List<ContentFilterGroup>) }, { it.filterGroups })
}

/** An object of one field holding a list of a model, each element through the model's own serializer. */
open class ListFieldSerializer<W>(
    name: String,
    field: String,
    element: KSerializer<Any?>,
    private val wrap: (List<Any?>) -> W,
    private val unwrap: (W) -> List<Any?>,
) : KSerializer<W> {
    private val list = ListSerializer(element)

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(name) { element(field, list.descriptor) }

    override fun serialize(encoder: Encoder, value: W) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, list, unwrap(value))
    }

    override fun deserialize(decoder: Decoder): W = decoder.decodeStructure(descriptor) {
        var read: List<Any?>? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> read = decodeSerializableElement(descriptor, 0, list)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        wrap(read ?: throw SerializationException("Field '${descriptor.getElementName(0)}' is required"))
    }
}
