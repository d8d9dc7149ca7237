package com.vellalix.ui

import app.apicalls.ContactChangeAvatarRequest
import app.config.ContactEdits
import app.config.VaptSyncService
import app.db.AppDatabase
import app.eventmodels.ContactUpdated

/**
 * A contact's avatar on the contacts service (ChangeAvatar, as the name and address edits are sent)
 * and, once the service took it, in the stored copy, which is announced as ContactUpdated.
 */
object ContactAvatarChange {

    @JvmStatic
    suspend fun change(vapt: VaptSyncService, contactId: String, avatarUri: String): Boolean {
        val changed = ContactEdits.change(vapt, "ChangeAvatar", ContactChangeAvatarRequest(contactId, avatarUri))
        if (changed) {
            val database = vapt.vaptUserDatabase as AppDatabase
            database.getAllContacts().firstOrNull { it.contactId == contactId }?.let {
                it.avatarUri = avatarUri
                database.saveContact(it)
                vapt.eventBroadcaster.onResult(ContactUpdated(it))
            }
        }
        return changed
    }
}
