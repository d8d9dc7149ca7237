/*
 * Carries the paging data of a feed response: skipped, size, total and a timestamp. Its only
 * constructor takes the element mask from CampaignFeedPagingSerializer, so instances come from
 * decoding and must have all four values present.
 */
package app.campaigns2;

import kotlinx.serialization.Serializable;
import text.StringUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CampaignFeedPaging {
    public static final CampaignFeedPagingCompanion Companion = new CampaignFeedPagingCompanion();
    public final int skipped;
    public final int size;
    public final int total;
    public final long timestamp;

    public CampaignFeedPaging(int seen, int skipped, int size, int total, long timestamp) {
        // Bits 1, 2, 4 and 8 stand for skipped, size, total and timestamp. For instance, seen = 11
        // (no total) fails because 11 & 15 = 11.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, CampaignFeedPagingSerializer.descriptor);
            // Runs only if the call above returns, and keeps the assignments from being reached.
            throw null;
        }

        this.skipped = skipped;
        this.size = size;
        this.total = total;
        this.timestamp = timestamp;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CampaignFeedPaging)) {
            return false;
        } else {
            CampaignFeedPaging paging = (CampaignFeedPaging)other;
            if (this.skipped != paging.skipped) {
                return false;
            } else if (this.size != paging.size) {
                return false;
            } else if (this.total != paging.total) {
                return false;
            } else {
                return this.timestamp == paging.timestamp;
            }
        }
    }

    public int hashCode() {
        int result = this.skipped;
        result = (result * 31 + this.size) * 31 + this.total;
        // timestamp is folded to an int by XOR of its halves. For example, 2^32 + 5 becomes
        // 0x100000004, which casts to 4.
        return result * 31 + (int)(this.timestamp ^ this.timestamp >>> 32);
    }


    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("CampaignFeedPaging(skipped=").append(this.skipped).append(", size=").append(this.size).append(", total=").append(this.total).append(", timestamp=");
        // The timestamp and the closing parenthesis are added through StringUtils.appendTail.
        return StringUtils.appendTail(builder, this.timestamp, ")");
    }

}
