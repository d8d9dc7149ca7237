/*
 * Pairs a filter type with a list of string values; equality and hashing cover both fields.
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
public final class SubFilter {
    public static final SubFilterCompanion Companion = new SubFilterCompanion();
    public static final dn.b_2[] childSerializers = {null, new dn.ServedSerializer(new ArrayListSerializer(StringSerializer.INSTANCE))};
    /**
     * Holds a FilterType. Equals compares it with ==, so two instances match only when they hold
     * the same object.
     */
    public final FilterType groupId;
    public final ArrayList values;

    /**
     * Stores the decoded values as given, without copying the list.
     */
    public SubFilter(int i, FilterType filterType, ArrayList values) {
        // i has one bit per field present; both fields are required
        if (3 != (i & 3)) {
            l_2.V(i, 3, SubFilterSerializer.descriptor);
            throw null;
        }
        this.groupId = filterType;
        this.values = values;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubFilter)) {
            return false;
        }
        SubFilter subFilter = (SubFilter) obj;
        return this.groupId == subFilter.groupId && Intrinsics.areEqual(this.values, subFilter.values);
    }

    public final int hashCode() {
        // Example: a filter type hashing to 2 and an empty list (hash 1) give 2 × 31 + 1 = 63; the
        // list contributes through its contents.
        return this.values.hashCode() + (this.groupId.hashCode() * 31);
    }

    public final String toString() {
        return "SubFilter(groupId=" + this.groupId + ", values=" + this.values + ")";
    }
}
