package app.eventmodels;

import kotlin.jvm.internal.Intrinsics;

/**
 * Event holding a contact id string; the constructor runs it through Intrinsics.checkNotNullParameter first.
 */
public final class ContactId {
    public final String contactId;

    public ContactId(String contactId) {
        // The id is passed to Intrinsics.checkNotNullParameter with the label "contactId" before it is stored.
        Intrinsics.checkNotNullParameter(contactId, "contactId");
        this.contactId = contactId;
    }
}
