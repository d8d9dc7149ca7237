/*
 * Posts one contact's activity request, optionally limited to activities created after lastSync,
 * and stores any that come back. When the response is not empty, the server's Date header is saved
 * as the sync result, the contact's mock records are deleted and a ContactId event goes to the
 * listener. The repository must also be an AppDatabase for those writes. The contact's full stored
 * list is then read back and returned.
 */
package app.sync

import callbacks.Listener
import app.database.ContactRepository
import app.database.RecordStatus
import app.db.AppDatabase
import app.eventmodels.ContactId
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import app.net.http.ContentTypes
import io.ktor.http.contentType
import io.ktor.client.HttpClient
import app.vellalix.codec.AbstractDecoder
import io.ktor.http.fromHttpToGmtDate
import contact.Paging
import app.datamodels.parseApiResponse
import models.ContactActivityRequestBody
import models.ActivitiesResponse as ContactActivityResponse
import contact.ContactActivity

/**
 * Syncs the activities of a single contact.
 */
class ContactActivitiesSync(
    private val client: HttpClient,
    private val repository: ContactRepository,
    private val eventBroadcaster: Listener,
    private val contactsBaseUrl: String,
    private val contactId: String) {

    suspend fun syncActivities(lastSync: Long?): ArrayList<ContactActivity> {
        val response = client.post("$contactsBaseUrl/contact/activities") {
            contentType(ContentTypes.JSON)
            // Only one page of size 100 is asked for, and no later page is requested here.
            setBody(
                ContactActivityRequestBody(
                    id = contactId,
                    paging = Paging(size = 100),
                    createdAtAfter = lastSync?.let { AbstractDecoder.formatTimestamp(it) }
                )
            )
        }

        // Reports and throws on unreadable bodies and on 4xx/5xx responses
        val data = response.parseApiResponse<ContactActivityResponse>().activities as List<ContactActivity>

        if (data.isNotEmpty()) {
            repository.saveContactActivities(data)
            val updatedAtHeader = response.headers["date"]

            // The sync time comes from the server's Date header, so without that header nothing is
            // recorded even though the activities were saved; the local clock time is stored
            // alongside it.
            if (updatedAtHeader != null) {
                (repository as AppDatabase).saveContactActivitiesResult(
                    contactId,
                    updatedAtHeader.fromHttpToGmtDate().timestamp,
                    System.currentTimeMillis()
                )
            }
        }
        // Drop mock records and announce the change
        if (data.isNotEmpty()) {
            (repository as AppDatabase).deleteContactActivities(
                contactId,
                RecordStatus.MOCK_RECORD.value
            )
            // This runs only when data came back, so an empty response keeps the mock records and
            // sends no event.
            eventBroadcaster.onResult(ContactId(contactId))
        }
        //Fetch them back after save
        return repository.getContactActivities(contactId)
    }
}
