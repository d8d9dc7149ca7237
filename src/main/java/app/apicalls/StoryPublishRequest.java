package app.apicalls;

import dn.KSerializer;
import dn.Serializable;
import java.util.List;
import le.PackUtils;
import kotlin.jvm.internal.Intrinsics;
import broadcast.BroadcastMessageFilterSerializer;

@Serializable
public final class StoryPublishRequest {

    public static final StoryPublishRequestCompanion Companion = new StoryPublishRequestCompanion();
    /**
     * Index 4 holds the serializer for filters. The other slots are null because
     * StoryPublishRequestSerializer supplies fixed serializers for them.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, null, new gn.d_2(BroadcastMessageFilterSerializer.INSTANCE, 0)};
    public final String storyId;
    public final String startDate;
    public final String endDate;
    public final boolean isShareable;
    public final List filters;

    public StoryPublishRequest(int seenMask, String storyId, String startDate, String endDate, boolean isShareable, List filters) {
        // storyId, isShareable and filters are required (bits 0, 3 and 4).
        if (25 != (seenMask & 0x19)) {
            PackUtils.throwMissingFieldException(seenMask, 25, StoryPublishRequestSerializer.descriptor);
            throw null;
        }
        this.storyId = storyId;
        // An absent startDate (bit 1 clear) becomes null, whatever value was passed in; endDate
        // follows the same rule with bit 2.
        if ((seenMask & 2) == 0) {
            this.startDate = null;
        } else {
            this.startDate = startDate;
        }
        if ((seenMask & 4) == 0) {
            this.endDate = null;
        } else {
            this.endDate = endDate;
        }
        this.isShareable = isShareable;
        this.filters = filters;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoryPublishRequest)) {
            return false;
        }
        StoryPublishRequest storyPublishRequest = (StoryPublishRequest) obj;
        if (!Intrinsics.areEqual(this.storyId, storyPublishRequest.storyId) || !Intrinsics.areEqual(this.startDate, storyPublishRequest.startDate) || !Intrinsics.areEqual(this.endDate, storyPublishRequest.endDate) || this.isShareable != storyPublishRequest.isShareable || !Intrinsics.areEqual(this.filters, storyPublishRequest.filters)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null dates hash as 0, so requests without dates still hash consistently with equals.
        int hashCode = ((this.storyId.hashCode() * 31) + (this.startDate == null ? 0 : this.startDate.hashCode())) * 31;
        String str = this.endDate;
        int endDateHash = str != null ? str.hashCode() : 0;
        return ((((hashCode + endDateHash) * 31) + (this.isShareable ? 1 : 0)) * 31) + this.filters.hashCode();
    }

    @Override
    public final String toString() {
        return "StoryPublishRequest(storyId=" + this.storyId + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", isShareable=" + this.isShareable + ", filters=" + this.filters + ")";
    }

    /**
     * Direct constructor. storyId and filters must be non-null; either date may be null.
     */
    public StoryPublishRequest(String storyId, String startDate, String endDate, boolean isShareable, List filters) {
        Intrinsics.checkNotNullParameter(storyId, "storyId");
        Intrinsics.checkNotNullParameter(filters, "filters");
        this.storyId = storyId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.isShareable = isShareable;
        this.filters = filters;
    }
}
