/*
 * Wraps an array of enum constants and answers size, positional and membership queries against it.
 * Membership and index lookups do not scan. They treat an element's ordinal as its slot in the
 * array, so each check is one bounds test and one identity comparison. A constant stored at a slot
 * other than its ordinal is therefore reported as absent.
 */
package app.enums;

import java.io.Serializable;

import app.util.SharedHelpers;

import kotlin.jvm.internal.Intrinsics;

import xl.d_2;

public final class EnumEntries extends d_2 implements Serializable {
    /**
     * Held as passed in; every query reads this array directly.
     */
    public final Enum[] entries;

    public EnumEntries(Enum[] entries) {
        super();
        this.entries = entries;
    }

    // An element is contained only if the entry at its ordinal is that very element.
    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }
        Enum entry = (Enum) element;
        Intrinsics.checkNotNullParameter(entry, "element");
        int ordinal = entry.ordinal();
        Enum[] values = entries;
        Intrinsics.checkNotNullParameter(values, "<this>");
        // The bounds test turns an out-of-range ordinal, such as ordinal 5 with 3 entries, into
        // null instead of throwing; null never equals the non-null element.
        Enum found = ordinal >= 0 && ordinal <= values.length - 1 ? values[ordinal] : null;
        return found == entry;
    }

    @Override
    public final int d() {
        // Reports the number of entries, the array length.
        return this.entries.length;
    }

    @Override
    public final Object get(int index) {
        Enum[] values = entries;
        int length = values.length;
        // Negative indexes and any index at or past the length throw. For example, with 3 entries
        // index 3 fails and throws.
        if(0 <= index && length > index) {
            return values[index];
        } else {
            throw new IndexOutOfBoundsException(SharedHelpers.concat("index: ", index, ", size: ", length));
        }
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) element;
        Intrinsics.checkNotNullParameter(entry, "element");
        int ordinal = entry.ordinal();
        Enum[] values = entries;
        Intrinsics.checkNotNullParameter(values, "<this>");
        Enum found = ordinal >= 0 && ordinal <= values.length - 1 ? values[ordinal] : null;
        // The ordinal doubles as the index, so a match returns it unchanged.
        return found == entry ? ordinal : -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) element;
        Intrinsics.checkNotNullParameter(entry, "element");
        // Only the slot at the element's ordinal can match, so the last occurrence is always the
        // first.
        return this.indexOf(entry);
    }
}
