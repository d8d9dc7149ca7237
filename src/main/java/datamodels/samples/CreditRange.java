/*
 * Holds a minimum and a maximum credit count. It is built only through its decoding constructor,
 * which requires both values to have been read. Equality, hashing and the text form all use the
 * two counts, so two ranges with the same bounds are interchangeable.
 */
package datamodels.samples;

import app.util.SharedHelpers;
import kotlinx.serialization.Serializable;

@Serializable
public final class CreditRange {
    public static final CreditRangeCompanion Companion = new CreditRangeCompanion();
    public final int maximumCredits;
    public final int minimumCredits;

    public CreditRange(int seen, int minimumCredits, int maximumCredits) {
        // Both low bits must be set, one per field. For example, seen = 1 gives 1 & 3 = 1, so
        // construction stops at the throw before either field is assigned.
        if (3 != (seen & 3)) {
            le.l_2.throwMissingFieldException(seen, 3, CreditRangeSerializer.descriptor);
            throw null;
        }
        this.minimumCredits = minimumCredits;
        this.maximumCredits = maximumCredits;
    }

    public final int getMinimumCredits() { return minimumCredits; }

    public final int getMaximumCredits() { return maximumCredits; }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreditRange)) {
            return false;
        }
        CreditRange creditRange = (CreditRange) obj;
        return this.minimumCredits == creditRange.minimumCredits && this.maximumCredits == creditRange.maximumCredits;
    }

    public int hashCode() {
        // Uses the same two fields as equals: minimum 2 and maximum 5 hash to 2 * 31 + 5 = 67.
        return (this.minimumCredits * 31) + this.maximumCredits;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("CreditRange(minimumCredits=");
        sb.append(this.minimumCredits);
        sb.append(", maximumCredits=");
        return SharedHelpers.appendAndBuild(sb, this.maximumCredits, ")");
    }
}
