/*
 * Pairs a group id string with a list of string values, with equality and hashing over both
 * fields.
 */
package app.datamodels;

import kotlinx.serialization.internal.ArrayListSerializer;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import le.l_2;

@Serializable
public final class ContentSubFilter {
    public static final ContentSubFilterCompanion Companion = new ContentSubFilterCompanion();
    /**
     * Slot 0 is null because the string group id needs no entry here. Slot 1 wraps an
     * ArrayListSerializer of strings for the values.
     */
    public static final dn.b_2[] childSerializers = {null, new dn.ServedSerializer(new ArrayListSerializer(StringSerializer.INSTANCE))};
    public final String groupId;
    public final ArrayList values;

    public ContentSubFilter(int i, String groupId, ArrayList values) {
        // i has one bit per field present; both fields are required
        if (3 != (i & 3)) {
            l_2.V(i, 3, ContentSubFilterSerializer.descriptor);
            throw null;
        }
        // Both values are stored as given; the list is neither copied nor checked.
        this.groupId = groupId;
        this.values = values;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentSubFilter)) {
            return false;
        }
        ContentSubFilter contentSubFilter = (ContentSubFilter) obj;
        return Intrinsics.areEqual(this.groupId, contentSubFilter.groupId) && Intrinsics.areEqual(this.values, contentSubFilter.values);
    }

    public final int hashCode() {
        // Example: group id "a" (hash 97) and an empty list (hash 1) give 97 × 31 + 1 = 3008.
        return this.values.hashCode() + (this.groupId.hashCode() * 31);
    }

    public final String toString() {
        return "ContentSubFilter(groupId=" + this.groupId + ", values=" + this.values + ")";
    }
}
