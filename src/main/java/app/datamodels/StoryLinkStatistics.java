/*
 * Pairs a storyId with a list of per-story analytics values. Both are required by the mask
 * constructor and both feed equals, hashCode and toString.
 */
package app.datamodels;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class StoryLinkStatistics {
    public static final StoryLinkStatisticsCompanion Companion = new StoryLinkStatisticsCompanion();
    /**
     * Slot 1 matches the values field and wraps an ArrayListSerializer over
     * StoryAnalyticsSerializer.INSTANCE. Slot 0, the string storyId, has no entry.
     */
    public static final dn.b_2[] serializers = {null, new dn.ServedSerializer(new kotlinx.serialization.internal.ArrayListSerializer(StoryAnalyticsSerializer.INSTANCE))};

    public final String storyId;

    public final List values;

    public StoryLinkStatistics(int seenMask, String str, List list) {
        // Reports missing required fields
        if (3 != (seenMask & 3)) {
            // Bits 1 (storyId) and 2 (values) must both be present. For example, mask 2 alone
            // gives 2 & 3 = 2 and lands here.
            le.l_2.V(seenMask, 3, StoryLinkStatisticsSerializer.descriptor);
            throw null;
        }
        this.storyId = str;
        this.values = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoryLinkStatistics)) {
            return false;
        }
        StoryLinkStatistics storyLinkStatistics = (StoryLinkStatistics) obj;
        return Intrinsics.areEqual(this.storyId, storyLinkStatistics.storyId) && Intrinsics.areEqual(this.values, storyLinkStatistics.values);
    }

    @Override
    public final int hashCode() {
        // storyId's hash weighs 31, then the list's own hash is added.
        return this.values.hashCode() + (this.storyId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("StoryLinkStatistics(storyId=");
        builder.append(this.storyId);
        builder.append(", values=");
        builder.append(this.values);
        builder.append(')');
        return builder.toString();
    }
}
