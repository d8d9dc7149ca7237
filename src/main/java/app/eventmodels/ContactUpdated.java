/*
 * Holds one Contact in a final field, set only by the constructor.
 */
package app.eventmodels;

import contact.Contact;

public final class ContactUpdated {
    public final Contact contact;
    public ContactUpdated(Contact contact) {
        this.contact = contact;
    }
}
