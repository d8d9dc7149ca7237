/*
 * Represents one campaign entry in a feed: an id, a thumbnail address, a title, from, to and an
 * update time, all compared by value. The direct constructor checks only that the id is non-null.
 * The masked constructor, used by CampaignFeedItemSerializer, requires all six elements to have
 * been read. The static serializer() returns the Companion's serializer typed for this class.
 */
package app.campaigns2;

import app.ui.handlers.InteropUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import text.StringUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CampaignFeedItem {
    public static final CampaignFeedItemCompanion Companion = new CampaignFeedItemCompanion();
    public final String campaignId;
    public final String thumbnailUrl;
    public final String title;
    public final long from;
    public final long to;
    public final long updatedAt;

    public CampaignFeedItem(String campaignId, String thumbnailUrl, String title, long from, long to, long updatedAt) {
        Intrinsics.checkNotNullParameter(campaignId, "campaignId");
        this.campaignId = campaignId;
        this.thumbnailUrl = thumbnailUrl;
        this.title = title;
        this.from = from;
        this.to = to;
        this.updatedAt = updatedAt;
    }

    public CampaignFeedItem(int seen, String campaignId, String thumbnailUrl, String title, long from, long to, long updatedAt) {
        // The six elements map to bits 1 through 32, so a complete read gives 63. Example: input
        // without updatedAt yields seen = 31, and 31 & 63 = 31, which triggers the missing-field
        // exception.
        if (63 != (seen & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, CampaignFeedItemSerializer.descriptor);
            // Reached only if the call above returns, and stops the branch from reaching the
            // assignments.
            throw null;
        }

        this.campaignId = campaignId;
        this.thumbnailUrl = thumbnailUrl;
        this.title = title;
        this.from = from;
        this.to = to;
        this.updatedAt = updatedAt;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CampaignFeedItem)) {
            return false;
        } else {
            CampaignFeedItem item = (CampaignFeedItem)other;
            if (!Intrinsics.areEqual(this.campaignId, item.campaignId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.thumbnailUrl, item.thumbnailUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, item.title)) {
                return false;
            } else if (this.from != item.from) {
                return false;
            } else if (this.to != item.to) {
                return false;
            } else {
                return this.updatedAt == item.updatedAt;
            }
        }
    }

    public int hashCode() {
        // Only campaignId is hashed directly because it alone is checked non-null. The two strings
        // that may be null are folded in through InteropUtils.addStringHash with multiplier 31.
        int result = this.campaignId.hashCode() * 31;
        result = InteropUtils.addStringHash(this.thumbnailUrl, result, 31);
        result = InteropUtils.addStringHash(this.title, result, 31);
        // Each long is reduced to an int by XOR of its high and low halves before it is mixed in.
        return ((result + (int)(this.from ^ this.from >>> 32)) * 31 + (int)(this.to ^ this.to >>> 32)) * 31 + (int)(this.updatedAt ^ this.updatedAt >>> 32);
    }


    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("CampaignFeedItem(campaignId=").append(this.campaignId).append(", thumbnailUrl=").append(this.thumbnailUrl).append(", title=").append(this.title).append(", from=").append(this.from).append(", to=").append(this.to).append(", updatedAt=");
        // The last field and the closing parenthesis are added through StringUtils.appendTail
        // rather than further append calls.
        return StringUtils.appendTail(builder, this.updatedAt, ")");
    }

    /** The serializer, for callers that ask the class for it. */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<CampaignFeedItem> serializer() {
        // The cast is unchecked because Companion.serializer() returns a raw KSerializer, even
        // though the object it returns is CampaignFeedItemSerializer.INSTANCE.
        return (kotlinx.serialization.KSerializer<CampaignFeedItem>) Companion.serializer();
    }
}
