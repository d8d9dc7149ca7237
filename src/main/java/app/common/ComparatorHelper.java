package app.common;

import java.util.Comparator;

import app.datamodels.UserProfileShort;

/**
 * The community people list's sort order (R8 merged the app's comparators into one class chosen by
 * kind): kind 14 orders people by name A-Z, ignoring case, with unnamed people last.
 */
public final class ComparatorHelper implements Comparator<Object> {
    public final int kind;

    public ComparatorHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        String a = ((UserProfileShort) first).name;
        String b = ((UserProfileShort) second).name;
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : 1) : -1;
        }
        return String.CASE_INSENSITIVE_ORDER.compare(a, b);
    }
}
