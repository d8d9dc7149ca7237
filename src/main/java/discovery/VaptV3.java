/*
 * Holds two strings, getActivityHighlights and getRadarDetails, as an immutable value with
 * field-by-field equality, hashing and text form. VaptV3Serializer builds it from decoded input,
 * and its companion hands out that serializer.
 */
package discovery;

import com.google.android.material.datepicker.f_2;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class VaptV3 {
    public static final VaptV3Companion Companion = new VaptV3Companion();
    public final String getActivityHighlights;
    public final String getRadarDetails;

    public VaptV3(int i, String getActivityHighlights, String getRadarDetails) {
        // Mask 3 covers the bits 1 and 2. With only getActivityHighlights read, i is 1, and 1 & 3
        // is 1, so construction does not complete.
        if (3 != (i & 3)) {
            le.l_2.V(i, 3, VaptV3Serializer.descriptor);
            throw null;
        }
        this.getActivityHighlights = getActivityHighlights;
        this.getRadarDetails = getRadarDetails;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VaptV3)) {
            return false;
        }
        VaptV3 vaptV3 = (VaptV3) obj;
        if (!Intrinsics.areEqual(this.getActivityHighlights, vaptV3.getActivityHighlights)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getRadarDetails, vaptV3.getRadarDetails)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Both fields are mixed in with factor 31 and dereferenced directly, so a null in either
        // throws NullPointerException.
        return this.getRadarDetails.hashCode() + (this.getActivityHighlights.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("V3(getActivityHighlights=");
        sb.append(this.getActivityHighlights);
        sb.append(", getRadarDetails=");
        return f_2.x(sb, this.getRadarDetails, ")");
    }
}
