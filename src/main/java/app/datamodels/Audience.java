/*
 * Describes an audience by an id, a display name and a list of broadcast message filters, with
 * value-based equality over those three fields. One constructor serves decoding and checks a
 * presence mask. The other checks each argument for null before storing it.
 */
package app.datamodels;

import app.ui.handlers.InteropUtils;
import broadcast.BroadcastMessageFilterSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import le.l_2;

@Serializable
public final class Audience {
    public static final AudienceCompanion Companion = new AudienceCompanion();
    /**
     * Only slot 2 needs a serializer from here. The serializer class handles the two string fields
     * directly, so slots 0 and 1 stay null.
     */
    public static final KSerializer[] childSerializers = {null, null, new ArrayListSerializer(BroadcastMessageFilterSerializer.instance)};
    public final String audienceId;
    public final String friendlyName;
    public final List messageFilters;

    public Audience(int i, String audienceId, String friendlyName, List messageFilters) {
        // i has one bit per field present; all three fields are required
        if (7 != (i & 7)) {
            l_2.V(i, 7, AudienceSerializer.descriptor);
            throw null;
        }
        this.audienceId = audienceId;
        this.friendlyName = friendlyName;
        this.messageFilters = messageFilters;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Audience)) {
            return false;
        }
        Audience audience = (Audience) obj;
        return Intrinsics.areEqual(this.audienceId, audience.audienceId) && Intrinsics.areEqual(this.friendlyName, audience.friendlyName) && Intrinsics.areEqual(this.messageFilters, audience.messageFilters);
    }

    public final int hashCode() {
        // Uses the same three fields as equals, so equal audiences hash alike. The id hash times
        // 31 and the name go through InteropUtils.combineHash, and then the filter list hash is
        // added.
        return this.messageFilters.hashCode() + InteropUtils.combineHash(this.friendlyName, this.audienceId.hashCode() * 31, 31);
    }

    public final String toString() {
        return "Audience(audienceId=" + this.audienceId + ", friendlyName=" + this.friendlyName + ", messageFilters=" + this.messageFilters + ")";
    }

    /**
     * Unlike the decoding constructor, this one takes no mask. It fails at once through
     * Intrinsics' null check if any argument is null.
     */
    public Audience(String audienceId, String friendlyName, ArrayList messageFilters) {
        Intrinsics.checkNotNullParameter(audienceId, "audienceId");
        Intrinsics.checkNotNullParameter(friendlyName, "friendlyName");
        Intrinsics.checkNotNullParameter(messageFilters, "messageFilters");
        this.audienceId = audienceId;
        this.friendlyName = friendlyName;
        this.messageFilters = messageFilters;
    }
}
