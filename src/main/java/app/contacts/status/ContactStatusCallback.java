/*
 * Receives the status a user saves in the contact status dialog.
 */
package app.contacts.status;

import contact.Status;

public interface ContactStatusCallback {

    void onContactStatusSelected(Status status);
}
