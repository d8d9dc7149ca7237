/*
 * Serializable request holding a message id and a scheduled date string, with equality, hashing
 * and toString over both fields. The mask constructor requires both presence bits before it stores
 * the fields.
 */
package app.apicalls;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class RescheduleMessageRequest {
    public static final RescheduleMessageRequestCompanion Companion = new RescheduleMessageRequestCompanion();

    public final String id;
    public final String scheduledDate;

    // Used by the serializer; the mask marks which fields were read
    public RescheduleMessageRequest(int seen, String id, String scheduledDate) {
        // seen 3 passes. seen 1, meaning scheduledDate was never read, goes to le.l_2.V with 3 and
        // the descriptor, and throw null follows if that returns.
        if(3 != (seen & 3)) {
            le.l_2.V(seen, 3, RescheduleMessageRequestSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.scheduledDate = scheduledDate;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof RescheduleMessageRequest)) {
            return false;
        }

        RescheduleMessageRequest request = (RescheduleMessageRequest) other;
        // Intrinsics.areEqual treats two nulls as equal, so a null scheduledDate compares without
        // throwing.
        if(!Intrinsics.areEqual(this.id, request.id)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.scheduledDate, request.scheduledDate)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Example: id hash 1 and scheduledDate hash 2 give 2 + 1 * 31 = 33.
        return this.scheduledDate.hashCode() + this.id.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return com.google.android.material.datepicker.f_2.x(new StringBuilder("RescheduleMessageRequest(id=").append(this.id).append(", scheduledDate="), this.scheduledDate, ")");
    }

    /**
     * Only id goes through the Intrinsics.checkNotNullParameter check. scheduledDate is stored as given.
     */
    public RescheduleMessageRequest(String id, String scheduledDate) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.scheduledDate = scheduledDate;
    }
}
