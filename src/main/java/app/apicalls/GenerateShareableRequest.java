/*
 * Serializable value carrying an owner id and a shareable message id, with equality and hashing
 * over both fields. The two-argument constructor rejects nulls through
 * Intrinsics.checkNotNullParameter, while the mask constructor requires both presence bits
 * instead.
 */
package app.apicalls;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class GenerateShareableRequest {
    public static final GenerateShareableRequestCompanion Companion = new GenerateShareableRequestCompanion();

    public final String ownerId;
    public final String shareableMessageId;

    // Used by the serializer; the mask marks which fields were read
    public GenerateShareableRequest(int seen, String ownerId, String shareableMessageId) {
        // seen must have bits 1 and 2 set, so seen 3 continues. seen 1 calls le.l_2.V with 1, 3
        // and the descriptor, and if that returns, throw null raises a NullPointerException.
        if(3 != (seen & 3)) {
            le.l_2.V(seen, 3, GenerateShareableRequestSerializer.descriptor);
            throw null;
        }
        this.ownerId = ownerId;
        this.shareableMessageId = shareableMessageId;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof GenerateShareableRequest)) {
            return false;
        }

        GenerateShareableRequest request = (GenerateShareableRequest) other;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal.
        if(!Intrinsics.areEqual(this.ownerId, request.ownerId)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.shareableMessageId, request.shareableMessageId)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // For ownerId hash 2 and shareableMessageId hash 5, the result is 5 + 2 * 31 = 67.
        return this.shareableMessageId.hashCode() + this.ownerId.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return com.google.android.material.datepicker.f_2.x(new StringBuilder("GenerateShareableRequest(ownerId=").append(this.ownerId).append(", shareableMessageId="), this.shareableMessageId, ")");
    }

    public GenerateShareableRequest(String ownerId, String shareableMessageId) {
        Intrinsics.checkNotNullParameter(ownerId, "ownerId");
        Intrinsics.checkNotNullParameter(shareableMessageId, "shareableMessageId");
        this.ownerId = ownerId;
        this.shareableMessageId = shareableMessageId;
    }
}
