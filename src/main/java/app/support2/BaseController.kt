package app.support2

import android.content.Context
import app.apicalls.LanguageOption
import app.datamodels.ActivityFeedItem
import app.datamodels.BroadcastFilters
import app.datamodels.FilterType
import broadcast.BroadcastMessageFilter
import com.vellalix.R
import app.claims.SerializerHolder
import app.config.VaptSyncService
import app.datamodels.AdBannerCreatePostBody
import app.datamodels.AdBannerPlacements
import app.datamodels.LinkedItem
import app.db.AppDatabase
import app.results.ApiResult
import app.vellalix.codec.AbstractDecoder
import app.vellalix.codec.asString
import contact.CreateContact
import contact.Status
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.coroutines.channels.BufferOverflow
import xm.e0_2
import kotlinx.serialization.builtins.ListSerializer
import models.SystemMessagesResponse
import systemmessage.SystemMessage
import tickets.TicketBody
import kotlin.concurrent.withLock

/**
 * The app's merged controller helpers: event flows, the contact statuses, the system feed, the
 * community levels, the ad banner calls and texts, and support tickets.
 */
object BaseController {

    /** The stored contact status catalogue's result id. */
    private const val STATUSES_RESULT = 6

    /**
     * A MutableSharedFlow, its defaults as a bit mask: 1 replay, 2 extra buffer, 4 overflow policy
     * (xm.e0_2 fits each of the app's shared-flow names).
     */
    @JvmStatic
    fun <T> createSharedFlow(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, defaults: Int): e0_2<T> =
        e0_2(
            if (defaults and 1 != 0) 0 else replay,
            if (defaults and 2 != 0) 0 else extraBufferCapacity,
            if (defaults and 4 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow,
        )

    @JvmStatic
    fun <T> newSharedFlow(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, defaults: Int): e0_2<T> =
        createSharedFlow(replay, extraBufferCapacity, onBufferOverflow, defaults)

    @JvmStatic
    fun <T> createChannel(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, defaults: Int): e0_2<T> =
        createSharedFlow(replay, extraBufferCapacity, onBufferOverflow, defaults)

    @JvmStatic
    @JvmName("MutableSharedFlow\$default")
    fun <T> mutableSharedFlowDefault(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, defaults: Int): e0_2<T> =
        createSharedFlow(replay, extraBufferCapacity, onBufferOverflow, defaults)

    /** A new contact's name as one line: its full name, else its first, middle and last names. */
    @JvmStatic
    fun formatFullName(contact: CreateContact): String {
        val name = contact.name ?: return ""
        return name.name ?: listOfNotNull(name.firstName, name.middleName, name.lastName).joinToString(" ")
    }

    /** The contact status catalogue stored by the last [fetchStatuses], or null before one. */
    @JvmStatic
    fun readCachedList(vapt: VaptSyncService): List<Status>? {
        val stored = (vapt.vaptUserDatabase as AppDatabase).getApiResult(STATUSES_RESULT) ?: return null
        return SerializerHolder.clientSerializer.decodeFromString(ListSerializer(Status.Companion.serializer()), stored.result) as List<Status>
    }

    /** Loads the contact status catalogue and stores it; true once it is stored. */
    @JvmStatic
    suspend fun fetchStatuses(vapt: VaptSyncService): Boolean {
        val statuses = AbstractDecoder.callApi<List<Status>>(vapt) {
            method = HttpMethod.Get
            url(vapt.config.contactsBaseUrl + "/contact/statuses")
        }.result as List<Status>
        val json = SerializerHolder.clientSerializer.encodeToString(ListSerializer(Status.Companion.serializer()), statuses)
        (vapt.vaptUserDatabase as AppDatabase).saveApiResult(ApiResult(System.currentTimeMillis(), STATUSES_RESULT, json))
        return true
    }

    /** The stored system feed, newest first. */
    @JvmStatic
    fun readSystemFeedMessages(vapt: VaptSyncService): List<SystemMessage> {
        val database = vapt.vaptUserDatabase as AppDatabase
        val messages = ArrayList<SystemMessage>()
        database.getDatabase().query("systemFeedMessages", arrayOf("json"), null, null, null, null, "timestamp DESC").use { cursor ->
            while (cursor.moveToNext()) {
                messages.add(SerializerHolder.clientSerializer.decodeFromString(SystemMessage.Companion.serializer(), cursor.getString(0)) as SystemMessage)
            }
        }
        return messages
    }

    /** A page of the system feed older than [before] (the newest when null); each page is stored. */
    @JvmStatic
    suspend fun fetchMessages(take: Int, vapt: VaptSyncService, before: Long?): List<SystemMessage> {
        val page = AbstractDecoder.callApi<SystemMessagesResponse>(vapt) {
            method = HttpMethod.Get
            url(AbstractDecoder.discovery(vapt).chat.v1.feedSystemFeedGet)
            parameter("take", take.toString())
            before?.let { parameter("timestamp", AbstractDecoder.formatTimestamp(it)) }
        }.result as SystemMessagesResponse
        val messages = page.messages as List<SystemMessage>
        val database = vapt.vaptUserDatabase as AppDatabase
        database.lock.withLock {
            if (before == null) database.getDatabase().delete("systemFeedMessages", null, null)
            database.systemFeedMessagesTable.saveMessages(messages)
        }
        return messages
    }

    /** Reloads the newest page of the system feed in place of the stored one. */
    @JvmStatic
    suspend fun refreshSystemFeed(vapt: VaptSyncService): List<SystemMessage> = fetchMessages(15, vapt, null)

    /** The customers at a community level; [refresh] asks the server for fresh figures. */
    @JvmStatic
    suspend fun fetchLevels(vapt: VaptSyncService, level: String, refresh: Boolean): List<LinkedItem> =
        AbstractDecoder.callApi<List<LinkedItem>>(vapt) {
            method = HttpMethod.Get
            url(vapt.config.contactsBaseUrl + "/community/customers")
            parameter("level", level)
            parameter("refresh", refresh.toString())
        }.result as List<LinkedItem>

    /** The languages an ad banner can be written in. */
    @JvmStatic
    suspend fun fetchAndCacheList(vapt: VaptSyncService): List<LanguageOption> =
        AbstractDecoder.callApi<List<LanguageOption>>(vapt) {
            method = HttpMethod.Get
            url(vapt.config.contactsBaseUrl + "/tordelix/languages")
        }.result as List<LanguageOption>

    /** Creates an ad banner from its placements, recipients and dates; the reply is its id. */
    @JvmStatic
    suspend fun postRecord(vapt: VaptSyncService, banner: AdBannerPlacements): String =
        AbstractDecoder.callApi<String>(vapt) {
            method = HttpMethod.Post
            url(vapt.config.contactsBaseUrl + "/tordelix")
            contentType(ContentType.Application.Json)
            setBody(AdBannerCreatePostBody(banner.banners, banner.startDate?.asString(), banner.endDate?.asString(), banner.filters))
        }.result as String

    /** Deletes an ad banner; the reply is the deleted banner's id. */
    @JvmStatic
    suspend fun fetchRemoteId(vapt: VaptSyncService, bannerId: String): String =
        AbstractDecoder.callApi<String>(vapt) {
            method = HttpMethod.Delete
            url(vapt.config.contactsBaseUrl + "/tordelix")
            parameter("id", bannerId)
        }.result as String

    /** Sends a support ticket. */
    @JvmStatic
    suspend fun createTicket(vapt: VaptSyncService, ticket: TicketBody) {
        AbstractDecoder.callApi<String>(vapt) {
            method = HttpMethod.Post
            url(vapt.config.contactsBaseUrl + "/support/ticket")
            contentType(ContentType.Application.Json)
            setBody(ticket)
        }
    }

    /**
     * The names of a banner's chosen filters of the given types, looked up in the filter catalogue
     * (the filter's own value when the catalogue lacks it), comma separated; null when none is chosen.
     */
    private fun describe(filters: List<*>, catalogue: BroadcastFilters?, vararg types: FilterType): String? {
        val names = filters.filterIsInstance<BroadcastMessageFilter>()
            .filter { it.group in types }
            .map { chosen ->
                val known = catalogue?.filters?.get(chosen.group) as Map<*, *>?
                (known?.get(chosen.value) as ActivityFeedItem?)?.name ?: chosen.value
            }
        return if (names.isEmpty()) null else names.joinToString(", ")
    }

    private fun describeOrAll(context: Context, text: String?): String = text ?: context.getString(R.string.TordeLix_allRecipients)

    @JvmStatic
    fun findFilterName(filters: List<*>, catalogue: BroadcastFilters?): String? = describe(filters, catalogue, FilterType.USERSOURCE)

    @JvmStatic
    fun describeAccountTypes(filters: List<*>, context: Context, catalogue: BroadcastFilters?): String =
        describeOrAll(context, describe(filters, catalogue, FilterType.ACCOUNTTYPE))

    @JvmStatic
    fun describeBranches(filters: List<*>, context: Context, catalogue: BroadcastFilters?): String? = describe(filters, catalogue, FilterType.BRANCH)

    @JvmStatic
    fun describeFilters(filters: List<*>, context: Context, catalogue: BroadcastFilters?): String =
        describeOrAll(context, describe(filters, catalogue, FilterType.EVENT, FilterType.COMMERCE, FilterType.TICKETTYPE))

    @JvmStatic
    fun describeTicketRelations(filters: List<*>, catalogue: BroadcastFilters?): String? = describe(filters, catalogue, FilterType.TICKETRELATION)

    @JvmStatic
    fun describeRegions(filters: List<*>, context: Context, catalogue: BroadcastFilters?): String =
        describeOrAll(context, describe(filters, catalogue, FilterType.COUNTRY, FilterType.REGION))
}
