/*
 * Request body marked for kotlinx.serialization, holding an id, a list of LinkInfo banners, and
 * from and to strings that hashCode treats as nullable. The public constructor null-checks only
 * id. The constructor taking seenMask builds an instance only when all four low mask bits are set.
 * childSerializers keeps per-element serializers by index, with null where none is given.
 */
package app.datamodels;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class AdBannerEditPostBody {
    public static final AdBannerEditPostBodyCompanion Companion = new AdBannerEditPostBodyCompanion();
    // Element serializers by index; only "banners" needs its own list serializer.
    public static final dn.b_2[] childSerializers = {null, new dn.ServedSerializer(new kotlinx.serialization.internal.ArrayListSerializer(AdBannerPlatformSerializer.INSTANCE)), null, null};

    public final String id;
    public final List<LinkInfo> banners;
    public final String from;
    public final String to;

    /**
     * Parameters come in the order id, from, to, banners, which differs from the field order, and
     * only id goes through checkNotNullParameter.
     */
    public AdBannerEditPostBody(String id, String from, String to, List<LinkInfo> banners) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.banners = banners;
        this.from = from;
        this.to = to;
    }

    public AdBannerEditPostBody(int seenMask, String id, List banners, String from, String to) {
        // Example: seenMask 7 gives 7 & 0xf = 7, not 15, so le.l_2.V is called and then throw null
        // runs. seenMask 31 passes because only the low four bits are tested.
        if (15 != (seenMask & 0xf)) {
            le.l_2.V(seenMask, 15, AdBannerEditPostBody2.descriptor);
            throw null;
        }
        this.id = id;
        this.banners = banners;
        this.from = from;
        this.to = to;
    }

    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof AdBannerEditPostBody)) return false;
        AdBannerEditPostBody adBannerEditPostBody = (AdBannerEditPostBody) obj;
        if (!Intrinsics.areEqual(this.id, adBannerEditPostBody.id)) return false;
        if (!Intrinsics.areEqual(this.banners, adBannerEditPostBody.banners)) return false;
        if (!Intrinsics.areEqual(this.from, adBannerEditPostBody.from)) return false;
        return Intrinsics.areEqual(this.to, adBannerEditPostBody.to);
    }

    public final int hashCode() {
        // id and banners are hashed directly, while from and to count as 0 when null. With id hash
        // 1, banners hash 2 and both strings null, the result is (2 + 31) * 31 * 31 = 31713.
        int hashCode = (this.banners.hashCode() + (this.id.hashCode() * 31)) * 31;
        String from = this.from;
        int hashCode2 = (hashCode + (from == null ? 0 : from.hashCode())) * 31;
        String to = this.to;
        return hashCode2 + (to != null ? to.hashCode() : 0);
    }

    public final String toString() {
        // Fields print in declaration order, not constructor order.
        StringBuilder sb = new StringBuilder("AdBannerEditPostBody(id=");
        sb.append(this.id);
        sb.append(", banners=");
        sb.append(this.banners);
        sb.append(", from=");
        sb.append(this.from);
        sb.append(", to=");
        return com.google.android.material.datepicker.f_2.x(sb, this.to, ")");
    }
}
