/*
 * Holds a link as a url, a display text and an analytics url. All three are required by the mask
 * constructor, and equals, hashCode and toString cover the three strings.
 */
package app.datamodels;

import app.ui.handlers.InteropUtils;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class WebsitesLink {
    public static final WebsitesLinkCompanion Companion = new WebsitesLinkCompanion();

    public final String analyticsUrl;

    public final String displayValue;

    public final String url;

    /**
     * Arguments arrive in serial order: str is url, str2 displayValue, str3 analyticsUrl.
     */
    public WebsitesLink(int seenMask, String str, String str2, String str3) {
        // Reports missing required fields
        if (7 != (seenMask & 7)) {
            // Any of the three bits missing lands here. For example, seenMask 5 gives 5 & 7 = 5,
            // not 7.
            le.l_2.V(seenMask, 7, WebsitesLinkSerializer.descriptor);
            throw null;
        }
        this.url = str;
        this.displayValue = str2;
        this.analyticsUrl = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebsitesLink)) {
            return false;
        }
        WebsitesLink websitesLink = (WebsitesLink) obj;
        return Intrinsics.areEqual(this.url, websitesLink.url) && Intrinsics.areEqual(this.displayValue, websitesLink.displayValue) && Intrinsics.areEqual(this.analyticsUrl, websitesLink.analyticsUrl);
    }

    @Override
    public final int hashCode() {
        // url's hash times 31 starts the chain, displayValue is folded in next, and analyticsUrl's
        // hash is added last.
        return this.analyticsUrl.hashCode() + InteropUtils.combineHash(this.displayValue, this.url.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("WebsitesLink(url=");
        builder.append(this.url);
        builder.append(", displayValue=");
        builder.append(this.displayValue);
        builder.append(", analyticsUrl=");
        return com.google.android.material.datepicker.f_2.x(builder, this.analyticsUrl, ")");
    }
}
