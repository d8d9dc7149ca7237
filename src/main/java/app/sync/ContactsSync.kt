/*
 * Syncs contacts from a paged POST endpoint into the contact repository, then applies deletions
 * made on the server. The first page is requested alone to learn the total count; the remaining
 * pages are then requested concurrently and saved one at a time under the repository lock. The
 * server's Date header from the first response is stored as API result 7. That value becomes the
 * start date of the next run, which makes the next run incremental and adds a fetch of deleted
 * IDs. The companion page fetch repeats the first page's request building and error handling but
 * leaves saving to the caller.
 */
package app.sync

import app.vellalix.codec.AbstractDecoder
import io.ktor.http.fromHttpToGmtDate
import app.database.ContactRepository
import app.datamodels.ApiResponse
import app.eventmodels.ContactRemoved
import app.eventmodels.ContactsSyncCompleted
import io.ktor.http.content.TextContent
import app.net.http.*
import app.net.http.CoroutineStart
import app.apicalls.ContactsPaging
import app.apicalls.DeletedContactsApi
import io.ktor.client.HttpClient
import app.results.ApiResult
import app.util.SharedHelpers
import app.util.StringUtils
import callbacks.Listener
import com.google.android.material.datepicker.f_2
import com.vellalix.R
import kotlin.concurrent.withLock
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.ceil
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import contact.Contact
import models.ContactsListResponse
import io.ktor.client.statement.HttpStatement
import reporting.ErrorReporter

internal class ContactsSync(
    private val client: HttpClient,
    internal val database: ContactRepository,
    private val eventBroadcaster: Listener,
    private val contactsBaseUrl: String,
) {
    /**
     * Returns true when any record arrived or any contact was deleted, and false when the server
     * reported nothing new.
     */
    suspend fun syncContacts(): Boolean {
        // A null value here means no earlier sync was recorded: the run is a full sync and
        // deletions are not fetched.
        val lastSync = database.getApiResult(7)?.updatedAt

        // If any page request fails, coroutineScope cancels the other page requests and rethrows.
        // The first page is saved before that happens, so it remains saved, while later pages are
        // only saved after every one of them has arrived.
        val syncedRecords = coroutineScope {
            val records = mutableListOf<Contact>()

            // Fetch first page (returns total count and the server date header)
            val request = f_2.q(f_2.x(StringBuilder(), contactsBaseUrl, "/contact"))
            request.setContentType(ContentTypes.Json)
            // The first request always skips 0 and takes PAGE_SIZE records; on a full sync the
            // start date is omitted.
            request.setBodyContent(
                ContactsRequest(
                    paging = ContactsPaging(skipRecords = 0, takeRecords = PAGE_SIZE),
                    syncStartDate = lastSync?.let { AbstractDecoder.formatTimestamp(it) },
                ),
            )
            request.setMethod(CoroutineStart.Post)

            val response = HttpStatement(request, client).execute()

            val apiResult: ApiResponse<ContactsListResponse> = try {
                response.parseBody()
            } catch (t: CancellationException) {
                throw t
            } catch (t: Throwable) {
                ErrorReporter.instance().report(t)
                throw Throwable(message = AbstractDecoder.getAppString(R.string.Something_went_wrong))
            }
            val status = response.status.value

            if (status in 400..599) {
                if (status > 499) {
                    val msg = StringUtils.create("Status Code: \r\n")
                    val requestBody = SharedHelpers.appendAndGetContent(msg, status, "\r\nRequest Url: \r\n", response, "\r\nRequest Body: \r\n")
                    f_2.y(msg, (requestBody as? TextContent)?.text, "\r\nResponse Body: \r\n", response)
                    msg.append(response.parseBody<String>())
                    ErrorReporter.instance().report(Throwable(msg.toString()))
                }
                throw Throwable(apiResult.error ?: AbstractDecoder.getAppString(R.string.Something_went_wrong))
            }

            val firstPage = apiResult.getOrThrow()

            // The full-sync flag is only passed with the first page's save; every later page
            // passes false.
            val isFullSync = lastSync == null
            database.lock.withLock {
                database.contactsTable.saveContacts(firstPage.records as List<Contact>, isFullSync)
            }

            records.addAll(firstPage.records as List<Contact>)

            // Fire all remaining page requests in parallel
            val totalPages = ceil(firstPage.total.toDouble() / PAGE_SIZE).toInt()

            val remaining = (1 until totalPages).map { page ->
                async {
                    ContactsSync.fetchContactsPage(
                        skipRecords = page * PAGE_SIZE,
                        pageSize = PAGE_SIZE,
                        sync = this@ContactsSync,
                        syncStartDate = lastSync,
                    )
                }
            }.awaitAll()

            // awaitAll keeps the order of the list, so pages are saved in skip order, each save
            // under its own acquisition of the lock.
            for (result in remaining) {
                database.lock.withLock {
                    database.contactsTable.saveContacts(result.records as List<Contact>, false)
                }
                records.addAll(result.records as List<Contact>)
            }

            // Remember the server time of this sync for the next incremental run
            val serverDate = response.headers.get("date")
            if (serverDate != null) {
                database.saveApiResult(ApiResult(serverDate.fromHttpToGmtDate().timestamp, 7, ""))
            }

            records
        }

        var hasChanges = syncedRecords.isNotEmpty()

        // Fetch deleted contacts (incremental only)
        if (lastSync != null) {
            // Deleted IDs are fetched only on incremental runs, using the same lastSync as the
            // contact pages.
            val deletedIds = DeletedContactsApi(client, contactsBaseUrl)
                .fetchDeletedContacts(0, lastSync)
            hasChanges = hasChanges || deletedIds.isNotEmpty()
            // Each ID is removed from the repository and then announced by its own ContactRemoved
            // event.
            for (id in deletedIds.map { it.toString() }) {
                database.deleteContact(id)
                eventBroadcaster.onResult(ContactRemoved(id))
            }
        }

        // The completion event is sent whether or not anything changed, but only when no earlier
        // step threw.
        eventBroadcaster.onResult(ContactsSyncCompleted())

        return hasChanges
    }

    companion object {
        /**
         * The sync instance is passed in so this function can use its private client and base URL.
         * Results are returned unsaved; syncContacts saves them in page order.
         */
        internal suspend fun fetchContactsPage(
            skipRecords: Int,
            pageSize: Int,
            sync: ContactsSync,
            syncStartDate: Long?,
        ): ContactsListResponse {
            val request = f_2.q(
                f_2.x(
                    StringBuilder(),
                    sync.contactsBaseUrl,
                    "/contact"
                )
            )
            request.setContentType(ContentTypes.Json)
            request.setBodyContent(
                ContactsRequest(
                    paging = ContactsPaging(skipRecords = skipRecords, takeRecords = pageSize),
                    syncStartDate = syncStartDate?.let { AbstractDecoder.formatTimestamp(it) },
                ),
            )
            request.setMethod(CoroutineStart.Post)

            val response = HttpStatement(request, sync.client).execute()

            val apiResult: ApiResponse<ContactsListResponse> = try {
                response.parseBody()
            } catch (t: CancellationException) {
                throw t
            } catch (t: Throwable) {
                ErrorReporter.instance().report(t)
                throw Throwable(message = AbstractDecoder.getAppString(R.string.Something_went_wrong))
            }
            val status = response.status.value

            if (status in 400..599) {
                if (status > 499) {
                    val msg = StringUtils.create("Status Code: \r\n")
                    val requestBody = SharedHelpers.appendAndGetContent(msg, status, "\r\nRequest Url: \r\n", response, "\r\nRequest Body: \r\n")
                    f_2.y(msg, (requestBody as? TextContent)?.text, "\r\nResponse Body: \r\n", response)
                    msg.append(response.parseBody<String>())
                    ErrorReporter.instance().report(Throwable(msg.toString()))
                }
                throw Throwable(apiResult.error ?: AbstractDecoder.getAppString(R.string.Something_went_wrong))
            }

            return apiResult.getOrThrow()
        }

        /**
         * Used both as the page length and as the skip step between pages.
         */
        private const val PAGE_SIZE = 500
    }
}
