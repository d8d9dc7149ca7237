package updates

import app.apicalls.ContactChangeAddress
import app.apicalls.ContactChangeName
import app.config.ContactEdits
import app.config.VaptSyncService
import contact.CreateAddress
import contact.CreateName

/** A contact's name and address on the contacts service; true when the service took the change. */
object ContactUpdater {

    @JvmStatic
    suspend fun updateContactDetails(vapt: VaptSyncService, contactId: String, name: CreateName): Boolean =
        ContactEdits.change(vapt, "ChangeName", ContactChangeName(contactId, name))

    @JvmStatic
    suspend fun updateContact(vapt: VaptSyncService, contactId: String, address: CreateAddress): Boolean =
        ContactEdits.change(vapt, "ChangeAddress", ContactChangeAddress(contactId, address))

    /** Removes the contact's address. */
    @JvmStatic
    suspend fun clearContactStatus(vapt: VaptSyncService, contactId: String): Boolean =
        ContactEdits.remove(vapt, contactId, "address")
}
