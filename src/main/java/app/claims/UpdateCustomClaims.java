/*
 * Serializable value holding a contact id with its new and old claim lists. Equality, hashing and
 * toString cover all three fields. It is built directly through the null-checked constructor, or
 * by UpdateCustomClaimsSerializer through the mask constructor. childSerializers gives the
 * per-field serializers that the generated serializer uses.
 */
package app.claims;

import java.util.List;

import le.l_2;

import kotlin.jvm.internal.Intrinsics;

import contact.ClaimSerializer;

@kotlinx.serialization.Serializable
public final class UpdateCustomClaims {
    public static final UpdateCustomClaimsSerializerCompanion Companion = new UpdateCustomClaimsSerializerCompanion();
    public static final dn.b_2[] childSerializers;
    public final String contactId;
    public final List newClaims;
    public final List oldClaims;

    static {
        ClaimSerializer claimSerializer;
        // Index 0 is null because contactId is a plain string, which the serializer handles
        // itself. Both list fields share one serializer setup: ClaimSerializer elements in an
        // ArrayListSerializer, wrapped in dn.ServedSerializer.
        childSerializers = new dn.b_2[]{null, new dn.ServedSerializer(new kotlinx.serialization.internal.ArrayListSerializer(claimSerializer = ClaimSerializer.instance)), new dn.ServedSerializer(new kotlinx.serialization.internal.ArrayListSerializer(claimSerializer))};
    }

    /**
     * seenMask has bit 1 for contactId, 2 for newClaims and 4 for oldClaims. For example, a mask
     * of 3 means oldClaims was never read, so 3 & 7 differs from 7 and l_2.V is called. The throw
     * after it means construction never completes in that case.
     */
    public UpdateCustomClaims(int seenMask, String contactId, List newClaims, List oldClaims) {
        // All three fields are required.
        if ((seenMask & 7) != 7) {
            l_2.V(seenMask, 7, UpdateCustomClaimsSerializer.descriptor);
            throw null;
        }
        this.contactId = contactId;
        this.newClaims = newClaims;
        this.oldClaims = oldClaims;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateCustomClaims)) {
            return false;
        }
        UpdateCustomClaims other = (UpdateCustomClaims) obj;
        if (!Intrinsics.areEqual(this.contactId, other.contactId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newClaims, other.newClaims)) {
            return false;
        }
        return Intrinsics.areEqual(this.oldClaims, other.oldClaims);
    }

    public final int hashCode() {
        // The result is (contactId.hashCode() * 31 + newClaims.hashCode()) * 31 +
        // oldClaims.hashCode(). It uses the same three fields as equals, so equal objects hash
        // alike.
        return this.oldClaims.hashCode() + ((this.newClaims.hashCode() + (this.contactId.hashCode() * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "UpdateCustomClaims(contactId=" + this.contactId + ", newClaims=" + this.newClaims + ", oldClaims=" + this.oldClaims + ")";
    }

    public UpdateCustomClaims(String contactId, List newClaims, List oldClaims) {
        Intrinsics.checkNotNullParameter(contactId, "contactId");
        Intrinsics.checkNotNullParameter(newClaims, "newClaims");
        Intrinsics.checkNotNullParameter(oldClaims, "oldClaims");
        this.contactId = contactId;
        this.newClaims = newClaims;
        this.oldClaims = oldClaims;
    }
}
