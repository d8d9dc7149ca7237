/*
 * One-method callback that is handed a Contact.
 */
package app.media;

import contact.Contact;

public interface PlayerStatusListener {

    void onStatusChanged(Contact playerInfo);
}
