/*
 * Holds one edit request for a campaign: an id, a list of content entries, a start value and an
 * optional end value, compared by value. Callers can build it directly, and must then pass a
 * non-null id and list. CampaignEditBodySerializer builds it through the second constructor,
 * passing a bitmask of the elements it read, and that constructor rejects input that lacks any of
 * the four. The static childSerializers array is shared with that serializer, so both use the same
 * list serializer for contents.
 */
package app.campaigns2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CampaignEditBody {
    public static final CampaignEditBodyCompanion Companion = new CampaignEditBodyCompanion();
    public final String campaignId;
    public final List contents;
    public final long from;
    public final Long to;
    /**
     * Indexed by element position, and only slot 1 is filled. The other three slots are null
     * because CampaignEditBodySerializer names those serializers directly.
     */
    public static final KSerializer[] childSerializers;

    static {
        childSerializers = new KSerializer[]{null, new ArrayListSerializer(CampaignCulturalHolderSerializer.INSTANCE), null, null};
    }

    public CampaignEditBody(String campaignId, List contents, long from, Long to) {
        Intrinsics.checkNotNullParameter(campaignId, "campaignId");
        Intrinsics.checkNotNullParameter(contents, "contents");
        this.campaignId = campaignId;
        this.contents = contents;
        this.from = from;
        this.to = to;
    }

    public CampaignEditBody(int seen, String campaignId, List contents, long from, Long to) {
        // Bits 1, 2, 4 and 8 mark campaignId, contents, from and to. All four are required,
        // including the nullable to. Example: input without to gives seen = 7, and 7 & 15 = 7, not
        // 15, so the exception is thrown.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, CampaignEditBodySerializer.descriptor);
            // Reached only if the call above returns. It keeps the branch from falling through to
            // the assignments.
            throw null;
        }

        this.campaignId = campaignId;
        this.contents = contents;
        this.from = from;
        this.to = to;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CampaignEditBody)) {
            return false;
        } else {
            CampaignEditBody body = (CampaignEditBody)other;
            // Intrinsics.areEqual treats two nulls as equal, which matters for the nullable to
            // checked last.
            if (!Intrinsics.areEqual(this.campaignId, body.campaignId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.contents, body.contents)) {
                return false;
            } else if (this.from != body.from) {
                return false;
            } else {
                return Intrinsics.areEqual(this.to, body.to);
            }
        }
    }

    public int hashCode() {
        int result = this.campaignId.hashCode();
        // Uses the usual 31-multiplier chain. The long is folded to an int by XOR of its two
        // halves: from = 2^32 gives 0x100000001, which casts to 1. A null to contributes 0.
        return (((result * 31 + this.contents.hashCode()) * 31 + (int)(this.from ^ this.from >>> 32)) * 31 + (this.to == null ? 0 : this.to.hashCode()));
    }

    public String toString() {
        return "CampaignEditBody(campaignId=" + this.campaignId + ", contents=" + this.contents + ", from=" + this.from + ", to=" + this.to + ')';
    }

}
