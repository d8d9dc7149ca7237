package fields

import app.apicalls.ContactChangeEmailRequest
import app.config.ContactEdits
import app.config.VaptSyncService

/** A contact's e-mail and phone number on the contacts service; true when the service took the change. */
object ContactFieldUpdater {

    @JvmStatic
    suspend fun updateContactEmail(vapt: VaptSyncService, contactId: String, email: String): Boolean =
        ContactEdits.change(vapt, "ChangeEmail", ContactChangeEmailRequest(contactId, email))

    @JvmStatic
    suspend fun clearContactEmail(vapt: VaptSyncService, contactId: String): Boolean =
        ContactEdits.remove(vapt, contactId, "email")

    /** Removes the contact's phone number. */
    @JvmStatic
    suspend fun clearContactNote(vapt: VaptSyncService, contactId: String): Boolean =
        ContactEdits.remove(vapt, contactId, "phone")
}
