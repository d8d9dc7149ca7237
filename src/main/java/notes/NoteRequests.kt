package notes

import app.apicalls.ContactChangePhone
import app.config.ContactEdits
import app.config.VaptSyncService

/** A contact's phone number on the contacts service. */
object NoteRequests {

    /** Replaces the contact's phone number; true when the service took it. */
    @JvmStatic
    suspend fun updatePrimaryAddress(vapt: VaptSyncService, contactId: String, phoneNumber: String): Boolean =
        ContactEdits.change(vapt, "ChangePhone", ContactChangePhone(contactId, phoneNumber))
}
