package app.feed.diff;

import app.contacts.RowItem;
import contact.Contact;
import datamodels.samples.SharedSample;
import java.util.Objects;

/**
 * A contact row of the contacts list (type 0). query is the search text to highlight, hideActions
 * hides the row's options (when the list picks a recipient), offer is a sample shared with the
 * contact.
 */
public final class ContactItem implements RowItem {
    public final Contact contact;
    public final String query;
    public final boolean hideActions;
    public final SharedSample offer;

    public ContactItem(Contact contact, String query, boolean hideActions, SharedSample offer) {
        this.contact = contact;
        this.query = query;
        this.hideActions = hideActions;
        this.offer = offer;
    }

    @Override
    public int getType() {
        return 0;
    }

    /** Rows match when everything they show is equal, so a changed row is drawn again. */
    @Override
    public boolean matchesItem(Object obj) {
        return equals(obj);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContactItem)) return false;
        ContactItem that = (ContactItem) other;
        return hideActions == that.hideActions && Objects.equals(contact, that.contact)
                && Objects.equals(query, that.query) && Objects.equals(offer, that.offer);
    }

    @Override
    public int hashCode() {
        return Objects.hash(contact, query, hideActions, offer);
    }
}
