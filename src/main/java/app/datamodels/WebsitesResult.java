/*
 * Holds the selected market and the list of available markets, built only through the mask
 * constructor, which requires both fields to have been read. childSerializers gives the serializer
 * for the list; equals, hashCode and toString use both fields.
 */
package app.datamodels;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class WebsitesResult {
    public static final WebsitesResultCompanion Companion = new WebsitesResultCompanion();
    /**
     * Index 0, selectedMarket, has a null slot; index 1, availableMarkets, holds a list of
     * WebsitesMarketSerializer elements.
     */
    public static final dn.b_2[] childSerializers = {null, new dn.ServedSerializer(new kotlinx.serialization.internal.ArrayListSerializer(WebsitesMarketSerializer.INSTANCE))};
    public final List<WebsitesMarket> availableMarkets;
    public final WebsitesMarket selectedMarket;

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof WebsitesResult)) return false;
        WebsitesResult other = (WebsitesResult)object;
        if (!Intrinsics.areEqual(this.selectedMarket, other.selectedMarket)) return false;
        if (!Intrinsics.areEqual(this.availableMarkets, other.availableMarkets)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // selectedMarket's hash times 31 plus the list's hash; either field null throws
        // NullPointerException.
        return this.availableMarkets.hashCode() + this.selectedMarket.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("WebsitesResult(selectedMarket=");
        stringBuilder.append(this.selectedMarket);
        stringBuilder.append(", availableMarkets=");
        stringBuilder.append(this.availableMarkets);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    // The mask marks which fields were read; both are required.
    public WebsitesResult(int mask, WebsitesMarket selectedMarket, List availableMarkets) {
        // Both bits are required: mask 2, with selectedMarket unread, goes to le.l_2.V.
        if (3 != (mask & 3)) {
            le.l_2.V(mask, 3, WebsitesResultSerializer.descriptor);
            throw null;
        }
        this.selectedMarket = selectedMarket;
        this.availableMarkets = availableMarkets;
    }
}
