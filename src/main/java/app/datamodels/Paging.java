/*
 * Holds the paging counters size, skipped and total, all three required by the mask constructor,
 * with value equality over the three ints.
 */
package app.datamodels;

import app.util.SharedHelpers;

@kotlinx.serialization.Serializable
public final class Paging {
    public static final PagingCompanion Companion = new PagingCompanion();
    /**
     * Bit 1 of the mask; skipped and total follow as bits 2 and 4.
     */
    public final int size;
    public final int skipped;
    public final int total;

    public Paging(int seenMask, int size, int skipped, int total) {
        // Reports missing required fields
        if (7 != (seenMask & 7)) {
            // Any absent counter fails the check. For example, seenMask 3 (total missing) gives 3
            // & 7 = 3, not 7.
            le.l_2.V(seenMask, 7, PagingSerializer.descriptor);
            throw null;
        }
        this.size = size;
        this.skipped = skipped;
        this.total = total;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Paging)) {
            return false;
        }
        Paging paging = (Paging) obj;
        return this.size == paging.size && this.skipped == paging.skipped && this.total == paging.total;
    }

    @Override
    public final int hashCode() {
        // Example: size 20, skipped 40, total 100 gives (20 * 31 + 40) * 31 + 100 = 660 * 31 + 100
        // = 20560.
        return (((this.size * 31) + this.skipped) * 31) + this.total;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Paging(size=");
        builder.append(this.size);
        builder.append(", skipped=");
        builder.append(this.skipped);
        builder.append(", total=");
        return SharedHelpers.appendIntString(builder, this.total, ")");
    }
}
