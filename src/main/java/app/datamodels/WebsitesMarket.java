/*
 * Groups a title with a list of website links, with equality and hashing over both fields.
 */
package app.datamodels;

import kotlinx.serialization.internal.ArrayListSerializer;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import le.l_2;

@Serializable
public final class WebsitesMarket {
    public static final WebsitesMarketCompanion Companion = new WebsitesMarketCompanion();
    /**
     * Slot 0 stays null for the title string. Slot 1 wraps an ArrayListSerializer of website link
     * elements for the links.
     */
    public static final dn.b_2[] childSerializers = {null, new dn.ServedSerializer(new ArrayListSerializer(WebsitesLinkSerializer.instance))};
    public final List links;
    public final String title;

    public WebsitesMarket(int i, String title, List links) {
        // i has one bit per field present; both fields are required
        if (3 != (i & 3)) {
            l_2.V(i, 3, WebsitesMarketSerializer.descriptor);
            throw null;
        }
        // Both values are stored as given; the links list is not copied.
        this.title = title;
        this.links = links;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebsitesMarket)) {
            return false;
        }
        WebsitesMarket websitesMarket = (WebsitesMarket) obj;
        return Intrinsics.areEqual(this.title, websitesMarket.title) && Intrinsics.areEqual(this.links, websitesMarket.links);
    }

    public final int hashCode() {
        // Example: title "ab" (hash 3105) with an empty list (hash 1) gives 3105 × 31 + 1 = 96256.
        return this.links.hashCode() + (this.title.hashCode() * 31);
    }

    public final String toString() {
        return "WebsitesMarket(title=" + this.title + ", links=" + this.links + ")";
    }
}
