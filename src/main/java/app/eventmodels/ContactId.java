package app.eventmodels;

import lj.c0_2;

/**
 * Event holding a contact id string; the constructor runs it through c0_2.t first.
 */
public final class ContactId {
    public final String contactId;

    public ContactId(String contactId) {
        // The id is passed to c0_2.t with the label "contactId" before it is stored.
        c0_2.t(contactId, "contactId");
        this.contactId = contactId;
    }
}
