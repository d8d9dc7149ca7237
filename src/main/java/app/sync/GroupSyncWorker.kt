/*
 * Downloads content filter groups and then the content filters of each group from endpoints in the
 * session's discovery config, and stores each downloaded list as a serialized ApiResult row.
 * syncGroupIds fetches the group list, saves it at orderindex 222000, then hands the list to
 * syncGroups, which requests filters group by group in list order. Both steps decode the body
 * before checking the status, report 5xx replies with their request and response to ErrorReporter,
 * and turn any 4xx or 5xx reply into a Throwable carrying the server's error text. Broadcasting
 * EmptyBody through the listener signals that every group was stored.
 */
package app.sync

import callbacks.Listener
import callbacks.Router
import app.claims.SerializerHolder
import app.vellalix.codec.AbstractDecoder
import app.executor.DiscoveryConfig
import app.database.ContactRepository
import app.datamodels.ApiResponse
import app.datamodels.ContentFilter
import app.datamodels.ContentFilterGroup
import app.db.AppDatabase
import app.empty.EmptyBody
import app.errors.ErrorReporter
import app.results.ApiResult
import com.vellalix.R
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.request
import io.ktor.http.content.TextContent
import kotlinx.serialization.builtins.ListSerializer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.cancellation.CancellationException

/**
 * The session must be a DiscoveryConfig and the database an AppDatabase, because the casts below
 * throw ClassCastException for anything else.
 */
class GroupSyncWorker(
    private val requestExecutor: HttpClient,
    private val database: ContactRepository,
    private val eventBroadcaster: Listener,
    private val session: Router
) {

    /**
     * Returns true at once for an empty list, after broadcasting EmptyBody, and returns true once
     * every group's filters are saved. It returns false on the first group that fails: the
     * remaining groups are never requested, and rows already saved for earlier groups stay in
     * place.
     */
    suspend fun syncGroups(groups: List<ContentFilterGroup>): Boolean {
        val updatedFilters = HashMap<String, List<ContentFilter>>()
        val errorOccurred = AtomicBoolean(false)
        val counter = AtomicInteger(0)

        if (groups.isEmpty()) {
            eventBroadcaster.onResult(EmptyBody())
            return true
        }

        // forEach is inline, so each return inside the lambda leaves syncGroups itself, not just
        // the current iteration.
        groups.forEach { group ->
            try{
                val contentFiltersPath = (session as DiscoveryConfig).discovery.vapt.v1.contentFilters
                val response = requestExecutor.get(contentFiltersPath) {
                    parameter("groupId", group.key)
                }

                // The body is decoded before the status is checked, so an error reply whose body
                // cannot be decoded is reported only as the decode exception and fails with the
                // generic message, skipping the status report below.
                val result = try {
                    response.body<ApiResponse<List<ContentFilter>>>()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    ErrorReporter.instance().report(e)
                    throw Throwable(AbstractDecoder.getAppString(R.string.Something_went_wrong))
                }
                // Any 4xx or 5xx status fails this group; the thrown message uses result.error
                // when the server sent one and otherwise the localized generic string.
                if(response.status.value >= 400 && response.status.value < 600){
                    // Server errors are reported together with the request and the response body
                    if(response.status.value > 499) {
                        val error = StringBuilder().apply {
                            append("Status Code: ")
                            append("\r\n")
                            append(response.status.value)
                            append("\r\n")
                            append("Request Url: ")
                            append("\r\n")
                            append(response.request.url)
                            append("\r\n")
                            append("Request Body: ")
                            append("\r\n")
                            append((response.call.request.content as? TextContent)?.text)
                            append("\r\n")
                            append("Response Body: ")
                            append("\r\n")
                            append(response.request.call.body<String>())
                        }
                        ErrorReporter.instance().report(Throwable(error.toString()))
                    }
                    throw Throwable(result.error ?: AbstractDecoder.getAppString(R.string.Something_went_wrong))
                }

                val filters = result.result as List<ContentFilter>

                filters.let {
                    // Each group's filters are stored with orderindex group.order + 222000, so a
                    // group with order 7 gets 222007, next to the group list that syncGroupIds
                    // saves at 222000.
                    val apiResult = ApiResult(
                        0L,
                        orderindex = group.order + 222000,
                        value = SerializerHolder.clientSerializer.serialize(ListSerializer(
                            ContentFilter.serializer()
                        ), it)
                    )
                    (database as AppDatabase).saveApiResult(apiResult)
                }
                updatedFilters[group.key] = filters
                // The event is sent once every group has been stored without a failure
                if (groups.size == counter.incrementAndGet() && !errorOccurred.get()) {
                    eventBroadcaster.onResult(EmptyBody())
                    return true
                }
            } catch (e: Throwable) {
                // Every failure in this group, including the Throwables thrown above, is caught
                // here and turned into a false result instead of propagating to the caller.
                errorOccurred.set(true)
                return false
            }
        }
        return errorOccurred.get()
    }

    /**
     * Unlike syncGroups, this step catches nothing: decode errors and 4xx or 5xx replies for the
     * group list propagate to the caller as Throwable. On success it returns whatever syncGroups
     * returns for the fetched groups.
     */
    suspend fun syncGroupIds(): Boolean {
        val groups = requestExecutor.get((session as DiscoveryConfig).discovery.vapt.v1.contentFilterGroups)
        val result = try {
            groups.body<ApiResponse<FilterGroupsResponse>>()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ErrorReporter.instance().report(e)
            throw Throwable(AbstractDecoder.getAppString(R.string.Something_went_wrong))
        }
        if(groups.status.value >= 400 && groups.status.value < 600){
            // Server errors are reported together with the request and the response body
            if(groups.status.value > 499) {
                val error = StringBuilder().apply {
                    append("Status Code: ")
                    append("\r\n")
                    append(groups.status.value)
                    append("\r\n")
                    append("Request Url: ")
                    append("\r\n")
                    append(groups.request.url)
                    append("\r\n")
                    append("Request Body: ")
                    append("\r\n")
                    append((groups.call.request.content as? TextContent)?.text)
                    append("\r\n")
                    append("Response Body: ")
                    append("\r\n")
                    append(groups.request.call.body<String>())
                }
                ErrorReporter.instance().report(Throwable(error.toString()))
            }
            throw Throwable(result.error ?: AbstractDecoder.getAppString(R.string.Something_went_wrong))
        }
        // The group list is saved before any filters are requested, so it stays stored even if a
        // later group fails.
        val filterGroups = (result.result as FilterGroupsResponse).filterGroups
        ApiResult(
            0L,
            orderindex = 222000,
            value = SerializerHolder.clientSerializer.serialize(ListSerializer(
                ContentFilterGroup.serializer()), filterGroups)
        ).also {
            (database as AppDatabase).saveApiResult(it)
        }
        return syncGroups(filterGroups)
    }
}
