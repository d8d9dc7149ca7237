/*
 * Serializable response carrying an id and a tenant string. It is built only through the mask
 * constructor, with equality, hashing and toString over both fields.
 */
package app.apicalls;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class RescheduleMessageResponse {
    public static final RescheduleMessageResponseCompanion Companion = new RescheduleMessageResponseCompanion();

    public final String id;
    public final String tenant;

    // Used by the serializer; the mask marks which fields were read
    public RescheduleMessageResponse(int seen, String id, String tenant) {
        // Bits 1 and 2 stand for id and tenant. seen 2 gives 2 & 3 = 2, so le.l_2.V is called and
        // throw null follows.
        if(3 != (seen & 3)) {
            le.l_2.V(seen, 3, RescheduleMessageResponseSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.tenant = tenant;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof RescheduleMessageResponse)) {
            return false;
        }

        RescheduleMessageResponse response = (RescheduleMessageResponse) other;
        if(!Intrinsics.areEqual(this.id, response.id)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.tenant, response.tenant)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the two hashes as tenant + id * 31, so swapping id and tenant usually changes the
        // result.
        return this.tenant.hashCode() + this.id.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return com.google.android.material.datepicker.f_2.x(new StringBuilder("RescheduleMessageResponse(id=").append(this.id).append(", tenant="), this.tenant, ")");
    }
}
