/*
 * Holds one page of a campaign feed: the list of CampaignFeedItem records plus its
 * CampaignFeedPaging. Its only constructor is the masked one that CampaignFeedResponseSerializer
 * calls. childSerializers keeps the list serializer that both classes share.
 */
package app.campaigns2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CampaignFeedResponse {
    public static final CampaignFeedResponseCompanion Companion = new CampaignFeedResponseCompanion();
    public final List records;
    public final CampaignFeedPaging paging;

    public static final KSerializer[] childSerializers;

    static {
        // Slot 1 is null because the serializer refers to CampaignFeedPagingSerializer directly.
        childSerializers = new KSerializer[]{new ArrayListSerializer(CampaignFeedItemSerializer.INSTANCE), null};
    }

    public CampaignFeedResponse(int seen,
                                List records,
                                CampaignFeedPaging paging) {
        // Both records (bit 1) and paging (bit 2) must have been read. For example, seen = 1 gives
        // 1 & 3 = 1, so the missing-field exception fires.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, CampaignFeedResponseSerializer.descriptor);
            // Reached only if the call above returns.
            throw null;
        }

        this.records = records;
        this.paging = paging;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CampaignFeedResponse)) {
            return false;
        } else {
            CampaignFeedResponse response = (CampaignFeedResponse)other;
            if (!Intrinsics.areEqual(this.records, response.records)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.paging, response.paging);
            }
        }
    }

    public String toString() {
        return "CampaignFeedResponse(records=" + this.records + ", paging=" + this.paging + ')';
    }

    public int hashCode() {
        int result = this.records.hashCode();
        // Combines the list hash and the paging hash with the usual 31 multiplier.
        return result * 31 + this.paging.hashCode();
    }
}
