package garverio;

import app.serialization.PackUtils;

import dn.Serializable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import broadcast.BroadcastMessageFilterSerializer;

/**
 * Request body for creating an audience: a display name plus a list of filters, both required.
 */
@Serializable
public final class CreateAudiencePostBody {
    public static final CreateAudiencePostBodyCompanion Companion;
    public static final dn.KSerializer[] childSerializers;
    public final String friendlyName;
    public final List filters;

    static {
        CreateAudiencePostBodyCompanion createAudiencePostBodyCompanion = new CreateAudiencePostBodyCompanion();
        Companion = createAudiencePostBodyCompanion;
        dn.KSerializer[] kSerializerArr = new dn.KSerializer[2];
        kSerializerArr[0] = null;
        // Only filters needs a stored serializer. Slot 0 stays null because the serializer picks
        // the string serializer for friendlyName directly.
        kSerializerArr[1] = new gn.d_2(BroadcastMessageFilterSerializer.instance, 0);
        childSerializers = kSerializerArr;
    }

    /**
     * Decoding constructor. seen1 is the bitmask of fields read. For example, seen1 = 2 gives 2 &
     * 3 = 2, not 3, so friendlyName counts as missing.
     */
    public CreateAudiencePostBody(int seen1, String friendlyName, List filters) {
        if (3 != (seen1 & 3)) {
            PackUtils.throwMissingFieldException(seen1, 3, CreateAudiencePostBodySerializer.descriptor);
            // Ends this branch so the final fields need no assignment on it.
            throw null;
        } else {
            this.friendlyName = friendlyName;
            this.filters = filters;
        }
    }

    /**
     * Constructor for building a request in code, without a field mask.
     */
    public CreateAudiencePostBody(String friendlyName, ArrayList filters) {
        Intrinsics.checkNotNullParameter(friendlyName, "friendlyName");
        Intrinsics.checkNotNullParameter(filters, "filters");
        this.friendlyName = friendlyName;
        this.filters = filters;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof CreateAudiencePostBody) {
                CreateAudiencePostBody self = (CreateAudiencePostBody) other;
                if (!Intrinsics.areEqual(this.friendlyName, self.friendlyName)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.filters, self.filters)) {
                    return false;
                }
                return true;
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Computes 31 * name hash + filters hash. Both fields are also the ones equals compares,
        // so equal bodies hash alike.
        return this.filters.hashCode() + (this.friendlyName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CreateAudiencePostBody(friendlyName=" + this.friendlyName + ", filters=" + this.filters + ")";
    }
}
