/*
 * Holds five values: required highlightId, level and a filters list decoded with
 * BroadcastMessageFilterSerializer, plus optional timePeriod and paginationToken. The first
 * constructor checks a decode bit mask and nulls the optionals that are absent, while the second
 * takes values directly with null checks. equals, hashCode and toString cover all five fields.
 */
package app.datamodels.radar;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.ui.handlers.b3_2;

import broadcast.BroadcastMessageFilterSerializer;

@kotlinx.serialization.Serializable
public final class RadarFilterDetails {
    public static final RadarFilterDetailsCompanion Companion = new RadarFilterDetailsCompanion();
    /**
     * Only index 4, the filters list, is filled; the serializer reads childSerializers[4] and
     * builds the string serializers for indices 0 to 3 itself.
     */
    public static final dn.b_2[] childSerializers = {null, null, null, null, new dn.ServedSerializer(new kotlinx.serialization.internal.ArrayListSerializer(BroadcastMessageFilterSerializer.instance))};
    public final String highlightId;
    public final String level;
    public final String paginationToken;
    public final String timePeriod;
    public final List filters;

    /**
     * 0x13 is 19, bits 0, 1 and 4: highlightId, level and filters must be present, while bits 2
     * and 3 govern timePeriod and paginationToken. Mask 0x17 (23) keeps timePeriod and sets
     * paginationToken to null, and mask 0x11 (17), which lacks level, goes to le.l_2.V and then
     * throw null.
     */
    public RadarFilterDetails(int i, String highlightId, String level, String timePeriod, String paginationToken, List filters) {
        if (19 != (i & 0x13)) {
            le.l_2.V(i, 19, RadarFilterDetailsSerializer.descriptor);
            throw null;
        }
        this.highlightId = highlightId;
        this.level = level;
        if ((i & 4) == 0) {
            this.timePeriod = null;
        } else {
            this.timePeriod = timePeriod;
        }
        if ((i & 8) == 0) {
            this.paginationToken = null;
        } else {
            this.paginationToken = paginationToken;
        }
        this.filters = filters;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RadarFilterDetails)) {
            return false;
        }
        RadarFilterDetails other = (RadarFilterDetails) obj;
        if (!Intrinsics.areEqual(this.highlightId, other.highlightId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.level, other.level)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timePeriod, other.timePeriod)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paginationToken, other.paginationToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filters, other.filters)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.highlightId.hashCode() * 31;
        // The level step passes level, the running hash and 31 to b3_2.e and continues from its
        // result. A null timePeriod or paginationToken adds 0, but highlightId and filters must be
        // non-null.
        int levelHash = b3_2.e(this.level, hash, 31);
        String str = this.timePeriod;
        int timeHash = (levelHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.paginationToken;
        int tokenHash = (timeHash + (str2 != null ? str2.hashCode() : 0)) * 31;
        return this.filters.hashCode() + tokenHash;
    }

    @Override
    public final String toString() {
        return "RadarFilterDetails(highlightId=" + this.highlightId + ", level=" + this.level + ", timePeriod=" + this.timePeriod + ", paginationToken=" + this.paginationToken + ", filters=" + this.filters + ")";
    }

    /**
     * Direct constructor with no mask. timePeriod and paginationToken may be null; the other three
     * are passed through Intrinsics.checkNotNullParameter with their names.
     */
    public RadarFilterDetails(String highlightId, String level, String timePeriod, String paginationToken, List filters) {
        Intrinsics.checkNotNullParameter(highlightId, "highlightId");
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(filters, "filters");
        // Unlike the masked constructor, no bits decide anything here: whatever timePeriod and
        // paginationToken hold, null or not, is stored as is.
        this.highlightId = highlightId;
        this.level = level;
        this.timePeriod = timePeriod;
        this.paginationToken = paginationToken;
        this.filters = filters;
    }
}
