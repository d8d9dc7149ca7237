/*
 * Holds a leaderboard request body: an activity highlight id, a time period string and a list of
 * filters. The direct constructor rejects null in any of the three; the mask constructor checks
 * only that all three fields were read. equals, hashCode and toString use all three fields, and
 * childSerializers names the serializer for the filter list.
 */
package app.datamodels;

import java.util.List;
import app.ui.handlers.InteropUtils;
import broadcast.BroadcastMessageFilterSerializer;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class LeaderboardsRequestBody {
    public static final LeaderboardsRequestBodyCompanion Companion = new LeaderboardsRequestBodyCompanion();
    /**
     * Three slots in field order; only index 2, filters, has a serializer, a list of
     * BroadcastMessageFilterSerializer elements.
     */
    public static final dn.b_2[] childSerializers = {null, null, new dn.ServedSerializer(new kotlinx.serialization.internal.ArrayListSerializer(BroadcastMessageFilterSerializer.INSTANCE))};
    public final String activityHighlightId;
    public final List filters;
    public final String timePeriod;

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof LeaderboardsRequestBody)) return false;
        LeaderboardsRequestBody other = (LeaderboardsRequestBody)object;
        if (!Intrinsics.areEqual(this.activityHighlightId, other.activityHighlightId)) return false;
        if (!Intrinsics.areEqual(this.timePeriod, other.timePeriod)) return false;
        if (!Intrinsics.areEqual(this.filters, other.filters)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // activityHighlightId's hash times 31 is folded with timePeriod by
        // InteropUtils.combineHash, then filters' hash is added; a null activityHighlightId or
        // filters throws NullPointerException.
        return this.filters.hashCode() + InteropUtils.combineHash(this.timePeriod, this.activityHighlightId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("LeaderboardsRequestBody(activityHighlightId=");
        stringBuilder.append(this.activityHighlightId);
        stringBuilder.append(", timePeriod=");
        stringBuilder.append(this.timePeriod);
        stringBuilder.append(", filters=");
        stringBuilder.append(this.filters);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    // The mask marks which fields were read; all three are required.
    public LeaderboardsRequestBody(int mask, String activityHighlightId, String timePeriod, List filters) {
        // 7 covers bits 1, 2 and 4, one per field; mask 3, with filters unread, fails.
        if (7 != (mask & 7)) {
            le.l_2.V(mask, 7, LeaderboardsRequestBodySerializer.descriptor);
            throw null;
        }
        this.activityHighlightId = activityHighlightId;
        this.timePeriod = timePeriod;
        this.filters = filters;
    }

    /**
     * The only constructor here that checks its arguments for null.
     */
    public LeaderboardsRequestBody(String activityHighlightId, String timePeriod, List filters) {
        Intrinsics.checkNotNullParameter(activityHighlightId, "activityHighlightId");
        Intrinsics.checkNotNullParameter(timePeriod, "timePeriod");
        Intrinsics.checkNotNullParameter(filters, "filters");
        this.activityHighlightId = activityHighlightId;
        this.timePeriod = timePeriod;
        this.filters = filters;
    }
}
