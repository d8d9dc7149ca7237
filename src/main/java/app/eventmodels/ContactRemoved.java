package app.eventmodels;

import kotlin.jvm.internal.Intrinsics;

/**
 * Event naming a removed contact by its id string. Equality goes through Intrinsics.areEqual on the ids, and
 * hashCode is the id string's hash.
 */
public final class ContactRemoved {
    public final String contactId;

    public ContactRemoved(String contactId) {
        this.contactId = contactId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactRemoved)) {
            return false;
        }
        ContactRemoved otherRemoved = (ContactRemoved) other;
        if (!Intrinsics.areEqual(contactId, otherRemoved.contactId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return contactId.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ContactRemoved(contactId=");
        return com.google.android.material.datepicker.f_2.x(sb, contactId, ")");
    }
}
