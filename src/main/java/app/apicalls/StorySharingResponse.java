/*
 * Holds the single id string of a story sharing result. Its only constructor takes the decoded
 * field bitmask, so instances come from StorySharingResponseSerializer or from callers that pass a
 * mask. Equality and hashing use id alone.
 */
package app.apicalls;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class StorySharingResponse {
    public static final StorySharingResponseCompanion Companion = new StorySharingResponseCompanion();
    public final String id;

    // Used when deserializing; n is the bitmask of the fields that were read.
    public StorySharingResponse(final int n, final String id) {
        // Bit 1 marks id as read, so n = 0 fails this test.
        if (0x1 != (n & 0x1)) {
            le.l_2.V(n, 1, StorySharingResponseSerializer.descriptor);
            throw null;
        }
        this.id = id;
    }

    @Override public final boolean equals(final Object o) {
        if (this == o) { return true; }
        if (!(o instanceof StorySharingResponse)) { return false; }
        final StorySharingResponse storySharingResponse = (StorySharingResponse)o;
        return Intrinsics.areEqual(this.id, storySharingResponse.id);
    }
    /**
     * Just the hash of id; for example, "a" gives 97.
     */
    @Override public final int hashCode() { return this.id.hashCode(); }
    @Override public final String toString() { return com.google.android.material.datepicker.f_2.x(new StringBuilder("StorySharingResponse(id="), this.id, ")"); }
}
