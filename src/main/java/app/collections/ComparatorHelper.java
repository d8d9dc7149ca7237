package app.collections;

import java.util.Comparator;
import java.util.Locale;

import contact.Contact;

/**
 * The contacts list's sort orders, chosen by kind: 15 alphabetically by the contact's name
 * (given name, then family name, ignoring case), 16 recently added first (by creation date).
 */
public final class ComparatorHelper implements Comparator<Object> {
    public final int kind;

    public ComparatorHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        Contact a = (Contact) first;
        Contact b = (Contact) second;
        if (kind == 15) {
            return sortName(a).compareTo(sortName(b));
        }
        return Long.compare(b.dateCreated, a.dateCreated);
    }

    private static String sortName(Contact contact) {
        String given = contact.givenName != null ? contact.givenName : "";
        String family = contact.familyName != null ? contact.familyName : "";
        return (given + " " + family).trim().toLowerCase(Locale.getDefault());
    }
}
