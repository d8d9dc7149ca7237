/*
 * Saves a contact body through the view model, first resolving an unknown contact by e-mail, then
 * reports success or failure through reply.
 */
package com.vellalix.ui

import contact.Contact
import contact.CreateContact
import util.FragmentViewModelUtil

suspend fun contactCreateSave(
    model: ContactCreateActivity.ContactCreateActivityViewModel,
    contactBody: CreateContact,
    reply: (Boolean) -> Unit
) {
    kotlin.runCatching {
        // Without a known contact, look one up by the body's e-mail first
        if (model.contact == null) {
            val email = contactBody.email
            if (email != null) {
                val records = FragmentViewModelUtil.getContactsForSponsorByEmail(model.vapt, email)
                // Only the first match is used; no match leaves model.contact null, so the body
                // goes to syncContactAvatar instead.
                val record = records.firstOrNull()
                if (record != null) {
                    model.contact = Contact(record.id)
                }
            }
        }
        val contact = model.contact
        if (contact != null) {
            model.saveContact(contact, contactBody)
        } else {
            model.syncContactAvatar(contactBody)
        }
        reply(true)
    }.onFailure {
        // Any exception from the lookup, save or sync lands here, and its message is dropped.
        reply(false)
    }
}
