/*
 * Immutable request body holding a list of banners, a from/to pair of strings and a list of
 * filters, with value-based equals, hashCode and toString. It can be built directly in code or,
 * during decoding, through the bitmask constructor, which demands that all four fields be present.
 * The static serializer table holds list-based entries for the banners and filters slots and null
 * for the two string slots.
 */
package app.datamodels;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;

import broadcast.BroadcastMessageFilterSerializer;

import java.util.List;

@Serializable
public final class AdBannerCreatePostBody {
    public static final AdBannerCreatePostBodyCompanion Companion = new AdBannerCreatePostBodyCompanion();
    /**
     * Indexed by element position: slots 0 and 3 wrap list serializers for banners and filters,
     * while slots 1 and 2 stay null for the two string fields.
     */
    public static final dn.b_2[] childSerializers = {new dn.ServedSerializer(new ArrayListSerializer(AdBannerPlatformSerializer.INSTANCE)), null, null, new dn.ServedSerializer(new ArrayListSerializer(BroadcastMessageFilterSerializer.instance))};
    public final List banners;
    public final String from;
    public final String to;
    public final List filters;

    /**
     * Only filters is checked for null here; banners, from and to are stored as given.
     */
    public AdBannerCreatePostBody(List banners, String from, String to, List filters) {
        Intrinsics.checkNotNullParameter(filters, "filters");
        this.banners = banners;
        this.from = from;
        this.to = to;
        this.filters = filters;
    }

    public AdBannerCreatePostBody(int i, List banners, String from, String to, List filters) {
        // Bits 1, 2, 4 and 8 mark banners, from, to and filters as decoded, and mask 15 (binary
        // 1111) requires all four, so a presence value of 7 fails and throws a missing-field
        // exception.
        if (15 != (i & 15)) {
            PluginExceptionsKt.throwMissingFieldException(i, 15, AdBannerCreatePostBodySerializer.descriptor);
            // Unreachable after the throwing helper; it tells the compiler the final fields cannot
            // be left unassigned on this path.
            throw null;
        }
        this.banners = banners;
        this.from = from;
        this.to = to;
        this.filters = filters;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdBannerCreatePostBody)) {
            return false;
        }
        AdBannerCreatePostBody adBannerCreatePostBody = (AdBannerCreatePostBody) obj;
        return Intrinsics.areEqual(this.banners, adBannerCreatePostBody.banners) && Intrinsics.areEqual(this.from, adBannerCreatePostBody.from) && Intrinsics.areEqual(this.to, adBannerCreatePostBody.to) && Intrinsics.areEqual(this.filters, adBannerCreatePostBody.filters);
    }

    public int hashCode() {
        // 31-multiplier fold in field order banners, from, to, filters; the two nullable strings
        // contribute 0 when null.
        int bannersHash = this.banners.hashCode() * 31;
        String fromValue = this.from;
        int fromHash = (bannersHash + (fromValue == null ? 0 : fromValue.hashCode())) * 31;
        String toValue = this.to;
        return ((fromHash + (toValue != null ? toValue.hashCode() : 0)) * 31) + this.filters.hashCode();
    }

    public String toString() {
        return "AdBannerCreatePostBody(banners=" + this.banners + ", from=" + this.from + ", to=" + this.to + ", filters=" + this.filters + ")";
    }
}
