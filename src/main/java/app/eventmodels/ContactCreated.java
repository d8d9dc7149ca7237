package app.eventmodels;

import contact.Contact;

import kotlin.jvm.internal.Intrinsics;

/**
 * Event carrying a created contact. Equality is decided by Intrinsics.areEqual on the two contacts, and
 * hashCode is the contact's own hash.
 */
public final class ContactCreated {

    public final Contact contact;

    public ContactCreated(Contact contact) {
        this.contact = contact;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactCreated)) {
            return false;
        }
        ContactCreated otherCreated = (ContactCreated) other;
        if (!Intrinsics.areEqual(contact, otherCreated.contact)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return contact.hashCode();
    }

    public final String toString() {
        return "ContactCreated(contact=" + contact + ")";
    }
}
