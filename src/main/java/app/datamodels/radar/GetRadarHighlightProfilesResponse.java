/*
 * Holds a Count, an optional paginationToken string and a list whose elements use UserSerializer,
 * as built by RadarHighlightProfilesResponseSerializer from a bit mask. Equality, hashing and
 * toString cover all three fields.
 */
package app.datamodels.radar;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class GetRadarHighlightProfilesResponse {
    public static final RadarHighlightProfilesResponseCompanion Companion = new RadarHighlightProfilesResponseCompanion();
    /**
     * Only index 2, the list, has an entry here; the serializer builds its own serializers for
     * indices 0 and 1, so it never reads these nulls.
     */
    public static final dn.b_2[] childSerializers = {null, null, new dn.ServedSerializer(new kotlinx.serialization.internal.ArrayListSerializer(UserSerializer.instance))};
    public final Count count;
    public final String paginationToken;
    public final List collection;

    /**
     * Mask bits 0 and 2 (value 5), count and collection, are required; bit 1 is optional. Mask 5
     * leaves paginationToken null whatever was passed, while mask 7 keeps it.
     */
    public GetRadarHighlightProfilesResponse(int i, Count count, String paginationToken, List collection) {
        if (5 != (i & 5)) {
            le.l_2.V(i, 5, RadarHighlightProfilesResponseSerializer.descriptor);
            throw null;
        }
        this.count = count;
        if ((i & 2) == 0) {
            this.paginationToken = null;
        } else {
            this.paginationToken = paginationToken;
        }
        this.collection = collection;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetRadarHighlightProfilesResponse)) {
            return false;
        }
        GetRadarHighlightProfilesResponse other = (GetRadarHighlightProfilesResponse) obj;
        if (!Intrinsics.areEqual(this.count, other.count)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paginationToken, other.paginationToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.collection, other.collection)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.count.hashCode() * 31;
        String str = this.paginationToken;
        // A null token adds 0, so a response without one hashes as count hash × 31 × 31 plus the
        // collection hash; count and collection must be non-null.
        int combined = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        return this.collection.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "GetRadarHighlightProfilesResponse(count=" + this.count + ", paginationToken=" + this.paginationToken + ", collection=" + this.collection + ")";
    }
}
