/*
 * Wraps one required link identifier. It is built either from decoded input, whose bitmask must
 * show that linkId was read, or directly with a null check. Equality and hashing rest only on
 * linkId.
 */
package datamodels.samples;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class RecycleLinkPost {
    public static final RecycleLinkPostCompanion Companion = new RecycleLinkPostCompanion();
    public final String linkId;

    public RecycleLinkPost(int seen, String linkId) {
        // Bit 1 is the only field. seen = 0 means linkId never arrived, so construction stops
        // here.
        if (1 != (seen & 1)) {
            le.l_2.throwMissingFieldException(seen, 1, RecycleLinkPostSerializer.descriptor);
            throw null;
        }
        this.linkId = linkId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecycleLinkPost)) {
            return false;
        }
        return Intrinsics.areEqual(this.linkId, ((RecycleLinkPost) obj).linkId);
    }

    public int hashCode() {
        return this.linkId.hashCode();
    }

    public String toString() {
        return com.google.android.material.datepicker.f_2.x(new StringBuilder("RecycleLinkPost(linkId="), this.linkId, ")");
    }

    /**
     * Builds the value directly without a bitmask; a null linkId fails here.
     */
    public RecycleLinkPost(String linkId) {
        Intrinsics.checkNotNullParameter(linkId, "linkId");
        this.linkId = linkId;
    }
}
