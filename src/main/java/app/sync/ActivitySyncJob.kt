package app.sync

import app.db.AppDatabase
import contact.Contact
import models.ContactsListResponse

internal class ActivitySyncJob(
    private val source: ContactsSync,
    private val page: Int,
    private val pageSize: Int,
    private val since: Long?) {

    suspend operator fun invoke() : ContactsListResponse {
        // Pages start pageSize records apart
        val offset = page * pageSize
        // The offset follows pageSize: page 2 asks from record 2 * pageSize.
        val result = ContactsSync.fetchContactsPage(
            offset,
            pageSize,
            source,
            since,
        )

        (source.database as AppDatabase).saveContacts(
            result.records as List<Contact>,
        )
        // Contacts are saved before returning. A failed fetch saves nothing.
        return result
    }
}
