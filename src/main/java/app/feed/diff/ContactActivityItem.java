package app.feed.diff;

import app.contacts.RowItem;
import contact.Contact;
import contact.ContactActivity;
import datamodels.samples.SharedSample;
import java.util.Objects;

/**
 * A row of the contacts list's recently active section (type 1): the contact with its latest
 * activity. hideActions hides the row's options (when the list picks a recipient), offer is a
 * sample shared with the contact.
 */
public final class ContactActivityItem implements RowItem {
    public final Contact contact;
    public final ContactActivity activity;
    public final boolean hideActions;
    public final SharedSample offer;

    public ContactActivityItem(Contact contact, ContactActivity activity, boolean hideActions, SharedSample offer) {
        this.contact = contact;
        this.activity = activity;
        this.hideActions = hideActions;
        this.offer = offer;
    }

    @Override
    public int getType() {
        return 1;
    }

    /** Rows match when everything they show is equal, so a changed row is drawn again. */
    @Override
    public boolean matchesItem(Object obj) {
        return equals(obj);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContactActivityItem)) return false;
        ContactActivityItem that = (ContactActivityItem) other;
        return hideActions == that.hideActions && Objects.equals(contact, that.contact)
                && Objects.equals(activity, that.activity) && Objects.equals(offer, that.offer);
    }

    @Override
    public int hashCode() {
        return Objects.hash(contact, activity, hideActions, offer);
    }
}
