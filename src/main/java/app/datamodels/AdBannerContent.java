/*
 * Immutable holder for one banner's text and its optional web and mobile assets. equals and
 * hashCode both use all six fields, so two instances built from the same values compare equal and
 * hash alike. AdBannerPlacements reads its title, link, webFile and mobileFile to decide which
 * platform banners to build.
 */
package app.datamodels;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

/**
 * Banner content with a required title and link plus optional web and mobile path/file pairs. Only
 * title and link go through Intrinsics.checkNotNullParameter; hashCode treats the other four as possibly null.
 */
public final class AdBannerContent {
    /**
     * AdBannerPlacements tests mobileFile and webFile for null before it searches for a resolved
     * URI. The path fields play no part in that search, which matches against its own paths array
     * instead.
     */
    public final File mobileFile;
    public final String mobilePath;
    public final String link;
    public final String title;
    public final File webFile;
    public final String webPath;

    public AdBannerContent(String title, String link, String webPath, File webFile, String mobilePath, File mobileFile) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(link, "link");
        this.title = title;
        this.link = link;
        this.webPath = webPath;
        this.webFile = webFile;
        this.mobilePath = mobilePath;
        this.mobileFile = mobileFile;
    }

    @Override
    public final boolean equals(Object other) {
        // All six fields are compared in declaration order through Intrinsics.areEqual, which
        // accepts null on either side, so two banners with no web assets can still be equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdBannerContent)) {
            return false;
        }
        AdBannerContent AdBannerContent = (AdBannerContent) other;
        if (!Intrinsics.areEqual(this.title, AdBannerContent.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, AdBannerContent.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.webPath, AdBannerContent.webPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.webFile, AdBannerContent.webFile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobilePath, AdBannerContent.mobilePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobileFile, AdBannerContent.mobileFile)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The title and link step goes through tg.b3_2.e. Each later field adds its hash, or 0
        // when null, and the running sum is then multiplied by 31. With all four optional fields
        // null, the result is that first value times 29791 (31 cubed), and int overflow wraps
        // silently.
        int combineHash = tg.b3_2.e(this.link, this.title.hashCode() * 31, 31);
        int hashCode = (combineHash + (this.webPath == null ? 0 : this.webPath.hashCode())) * 31;
        File file = this.webFile;
        int hashCode2 = (hashCode + (file == null ? 0 : file.hashCode())) * 31;
        String path = this.mobilePath;
        int hashCode3 = (hashCode2 + (path == null ? 0 : path.hashCode())) * 31;
        File file2 = this.mobileFile;
        return hashCode3 + (file2 != null ? file2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field in constructor order, with null ones shown as the text null.
        StringBuilder sb = new StringBuilder("AdBannerContent(title=");
        sb.append(this.title);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", webPath=");
        sb.append(this.webPath);
        sb.append(", webFile=");
        sb.append(this.webFile);
        sb.append(", mobilePath=");
        sb.append(this.mobilePath);
        sb.append(", mobileFile=");
        sb.append(this.mobileFile);
        sb.append(")");
        return sb.toString();
    }
}
