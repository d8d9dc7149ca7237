/*
 * Holds a contact id and a status string as an immutable pair that callers can build directly or
 * that can be built from decoded data. Equality, hashing and the string form each use both fields,
 * so two requests match only when both strings are equal.
 */
package app.apicalls;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class ChangeStatusRequest {
    public static final ChangeStatusRequestCompanion Companion = new ChangeStatusRequestCompanion();
    public final String contactId;
    public final String status;

    // Used when deserializing; n is the bitmask of the fields that were read.
    public ChangeStatusRequest(final int n, final String contactId, final String status) {
        // Both bit 1 (contactId) and bit 2 (status) must be set. With n = 1, 1 & 3 = 1, so the
        // fields are never assigned and the constructor does not return normally.
        if (0x3 != (n & 0x3)) {
            le.l_2.V(n, 3, ChangeStatusRequestSerializer.descriptor);
            throw null;
        }
        this.contactId = contactId;
        this.status = status;
    }

    public ChangeStatusRequest(final String contactId, final String status) {
        Intrinsics.checkNotNullParameter(contactId, "contactId");
        Intrinsics.checkNotNullParameter(status, "status");
        this.contactId = contactId;
        this.status = status;
    }

    @Override public final boolean equals(final Object o) {
        if (this == o) { return true; }
        if (!(o instanceof ChangeStatusRequest)) { return false; }
        final ChangeStatusRequest changeStatusRequest = (ChangeStatusRequest)o;
        return Intrinsics.areEqual(this.contactId, changeStatusRequest.contactId) && Intrinsics.areEqual(this.status, changeStatusRequest.status);
    }
    /**
     * Example: contactId "a" (hash 97) and status "b" (hash 98) give 97 * 31 + 98 = 3105.
     */
    @Override public final int hashCode() { return this.status.hashCode() + this.contactId.hashCode() * 31; }
    @Override public final String toString() { return com.google.android.material.datepicker.f_2.x(new StringBuilder("ChangeStatusRequest(contactId=").append(this.contactId).append(", status="), this.status, ")"); }
}
