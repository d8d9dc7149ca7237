package viewmodel

import app.config.VaptSyncService
import app.db.AppDatabase
import app.vellalix.codec.AbstractDecoder
import contact.Contact
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

/**
 * The app's contact download that R8 merged into FragmentViewModelUtil (its caller imports this object
 * under that name).
 */
object ContactFetch {

    /** Downloads one contact and stores it on the phone, where the contact screen reads it. */
    @JvmStatic
    suspend fun fetchContact(vapt: VaptSyncService, contactId: String): Contact {
        val contact = AbstractDecoder.callApi<Contact>(vapt) {
            method = HttpMethod.Get
            url(vapt.config.contactsBaseUrl + "/contact/" + contactId)
        }.result as Contact
        (vapt.vaptUserDatabase as AppDatabase).saveContact(contact)
        return contact
    }
}
