/*
 * Holds an immutable total and its display string, as built by CountSerializer when decoding, with
 * field-wise equality, hashing and text form.
 */
package app.datamodels.radar;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class Count {
    public static final CountCompanion Companion = new CountCompanion();
    public final int total;
    public final String totalDisplay;

    /**
     * i is the bit mask of elements seen while decoding; bits 0 and 1 (value 3) must both be set.
     * Mask 1, from input without totalDisplay, goes to le.l_2.V and then throw null, which raises
     * NullPointerException if V returns.
     */
    public Count(int i, int total, String totalDisplay) {
        if (3 != (i & 3)) {
            le.l_2.V(i, 3, CountSerializer.descriptor);
            throw null;
        }
        this.total = total;
        this.totalDisplay = totalDisplay;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Count)) {
            return false;
        }
        Count other = (Count) obj;
        if (this.total != other.total) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalDisplay, other.totalDisplay)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For total 2 the hash is 62 plus totalDisplay's hash, with int overflow wrapping;
        // totalDisplay must be non-null here.
        int i = this.total * 31;
        return this.totalDisplay.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "Count(total=" + this.total + ", totalDisplay=" + this.totalDisplay + ")";
    }
}
