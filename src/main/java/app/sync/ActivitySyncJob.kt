package app.sync

import app.db.AppDatabase
import models.ContactsListResponse

class ActivitySyncJob(
    private val source: ContactsSync,
    private val page: Int,
    private val pageSize: Int,
    private val since: Long?) {

    suspend operator fun invoke() : ContactsListResponse {
        // Pages start 500 records apart
        val offset = page * 500
        // The offset ignores pageSize: page 2 asks from record 1000 for any pageSize.
        val result = source.fetchContactsPage(
            offset,
            pageSize,
            since,
        )

        (source.database as AppDatabase).saveContacts(
            result.contacts,
        )
        // Contacts are saved before returning. A failed fetch saves nothing.
        return result
    }
}
