/*
 * Holds one filter entry as a group, key and value, with value equality, hashing and a text form
 * over those three. The masked constructor serves decoding; the other constructor null-checks its
 * arguments.
 */
package broadcast;

import app.datamodels.FilterType;
import app.ui.handlers.InteropUtils;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class BroadcastMessageFilter {

    public static final BroadcastMessageFilterCompanion Companion =
            new BroadcastMessageFilterCompanion();

    public final String key;

    public final String value;

    public final FilterType group;


    /**
     * Bits 1, 2 and 4 of i mark group, key and value, in that argument order. All three are
     * required, so a mask lacking one, such as 3, goes to the call below.
     */
    public BroadcastMessageFilter(int i,  FilterType filterType,
                                   String str, String str2) {

        if ((7 != (i & 7))) {
            le.l_2.V(i, 7,
                    BroadcastMessageFilterSerializer.descriptor);
            throw null;
        }
        this.group = filterType;
        this.key = str;
        this.value = str2;
    }

    public BroadcastMessageFilter( FilterType group,
                                   String key, String value) {

        Intrinsics.checkNotNullParameter(group, "group");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");

        this.group = group;
        this.key = key;
        this.value = value;

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BroadcastMessageFilter)) {
            return false;
        }


        BroadcastMessageFilter filt = (BroadcastMessageFilter) other;
        // Group is compared by reference; key and value go through Intrinsics.areEqual.
        if (this.group != filt.group) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, filt.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, filt.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines group, key and value in the order equals checks them, so equal filters hash
        // alike.
        int hash = this.group.hashCode() * 31;
        hash = InteropUtils.combineHash(this.key, hash, 31);
        hash = this.value.hashCode() + hash;
        return hash;
    }

    @Override
    public final String toString() {
        return "BroadcastMessageFilter(group=" + this.group +
                ", key=" + this.key + ", value=" + this.value + ")";
    }
}
