/*
 * Turns a language-keyed map of banner content into a flat list of LinkInfo entries, one for each
 * platform asset that has a matching resolved URI. All of the work happens in the constructor,
 * which fills banners once; this class does not touch that list again. The other fields keep the
 * inputs as given, and filters, startDate and endDate are only stored here.
 */
package app.datamodels;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds banners from tordeLix by matching paths against resolved URIs. It then appends entries
 * from extras whose language and platform are not already present.
 */
public final class AdBannerPlacements {
    public final ArrayList banners;
    /**
     * Keyed by language: its keys become each LinkInfo's language, and the extras pass looks
     * content up by language. Being a TreeMap, it is walked in ascending key order, which is the
     * order paths must follow.
     */
    public final TreeMap tordeLix;
    public final AdBannerDetails extras;
    public final List filters;
    public final Long startDate;
    public final Long endDate;
    /**
     * Each ResolvedUri pairs an unresolvedUri, matched against paths, with the resolvedUri that
     * ends up in the banner's Content.
     */
    public final List resolved;
    public final String[] paths;

    /**
     * resolved, arr, tordeLix and filters are checked for null up front. startDate, endDate and
     * extras may be null, and a null extras skips the merge step entirely.
     */
    public AdBannerPlacements(List resolved, String[] arr, TreeMap tordeLix, List filters, Long startDate, Long endDate, AdBannerDetails extras) {
        Intrinsics.checkNotNullParameter(resolved, "resolved");
        Intrinsics.checkNotNullParameter(arr, "arr");
        Intrinsics.checkNotNullParameter(tordeLix, "tordeLix");
        Intrinsics.checkNotNullParameter(filters, "filters");

        this.resolved = resolved;
        this.paths = arr;
        this.tordeLix = tordeLix;
        this.filters = filters;
        this.startDate = startDate;
        this.endDate = endDate;
        this.extras = extras;
        this.banners = new ArrayList();
        Iterator entryIterator = tordeLix.entrySet().iterator();
        // paths holds the web path and then the mobile path of each banner, in entry order
        int i = 0;
        while (entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            Intrinsics.checkNotNull(entry);
            String key = (String) entry.getKey();
            AdBannerContent adBannerContent = (AdBannerContent) entry.getValue();
            Iterator webIterator = this.resolved.iterator();
            Object webMatch;
            while (true) {
                // A null webFile ends the search at once with no match. Otherwise resolved is
                // scanned for the first entry whose unresolvedUri equals paths[i], and running out
                // of entries also leaves webMatch null.
                if (adBannerContent.webFile != null && webIterator.hasNext()) {
                    Object candidate = webIterator.next();
                    if (Intrinsics.areEqual(((ResolvedUri) candidate).unresolvedUri, this.paths[i])) {
                        webMatch = candidate;
                        break;
                    }
                } else {
                    webMatch = null;
                    break;
                }
            }
            ResolvedUri resolvedUri = (ResolvedUri) webMatch;
            if (resolvedUri != null) {
                String webPath = this.paths[i];
                SerializerHolderB companion = LinkInfo.Companion;
                String webTitle = adBannerContent.title;
                Intrinsics.checkNotNull(key);
                Content.Companion.getClass();
                String webUri = resolvedUri.resolvedUri;
                // The resolved URI serves as both uri and thumbnail, with type photo, and the
                // banner is tagged with platform web.
                Content content = new Content(webUri, webUri, "photo");
                String webLink = adBannerContent.link;
                this.banners.add(new LinkInfo(webTitle, key, content, webLink, "web"));
                i++;
            }
            Iterator mobileIterator = this.resolved.iterator();
            Object mobileMatch;
            while (true) {
                // Runs the same search for the mobile asset. It comes after the web step, so
                // paths[i] already points past any web path that was just used.
                if (adBannerContent.mobileFile != null && mobileIterator.hasNext()) {
                    Object candidate = mobileIterator.next();
                    if (Intrinsics.areEqual(((ResolvedUri) candidate).unresolvedUri, this.paths[i])) {
                        mobileMatch = candidate;
                        break;
                    }
                } else {
                    mobileMatch = null;
                    break;
                }
            }
            ResolvedUri resolvedUri2 = (ResolvedUri) mobileMatch;
            if (resolvedUri2 != null) {
                String mobilePath = this.paths[i];
                SerializerHolderB companion2 = LinkInfo.Companion;
                String mobileTitle = adBannerContent.title;
                Intrinsics.checkNotNull(key);
                Content.Companion.getClass();
                String mobileUri = resolvedUri2.resolvedUri;
                Content content2 = new Content(mobileUri, mobileUri, "photo");
                String mobileLink = adBannerContent.link;
                this.banners.add(new LinkInfo(mobileTitle, key, content2, mobileLink, "mobile"));
                i++;
            }
        }
        // Extras are merged only after every tordeLix banner exists, so an extra never replaces a
        // banner built above. It is added only when no entry yet has both its language and its
        // platform.
        AdBannerDetails details = this.extras;
        if (details != null) {
            Iterator extraIterator = details.banners.iterator();
            while (extraIterator.hasNext()) {
                LinkInfo linkInfo = (LinkInfo) extraIterator.next();
                String language = linkInfo.language;
                Iterator bannerIterator = this.banners.iterator();
                Object match;
                while (true) {
                    if (bannerIterator.hasNext()) {
                        match = bannerIterator.next();
                        LinkInfo linkInfo2 = (LinkInfo) match;
                        // The search also covers extras appended earlier in this loop, so two
                        // extras with the same language and platform yield one entry. Comparison
                        // goes through StringsKt.equals with true.
                        if (StringsKt.equals(linkInfo2.language, language, true) && StringsKt.equals(linkInfo2.platform, linkInfo.platform, true)) {
                            break;
                        }
                    } else {
                        match = null;
                        break;
                    }
                }
                if (((LinkInfo) match) == null) {
                    // If tordeLix has content for this language, the extra is rebuilt with that
                    // title and link and a copy of its own content. Otherwise the extra is added
                    // unchanged.
                    AdBannerContent adBannerContent2 = (AdBannerContent) this.tordeLix.get(linkInfo.language);
                    if (adBannerContent2 != null) {
                        SerializerHolderB companion3 = LinkInfo.Companion;
                        String extraTitle = adBannerContent2.title;
                        String extraLanguage = linkInfo.language;
                        Content.Companion.getClass();
                        Content oldContent = linkInfo.type;
                        // Builds a fresh Content with the same uri, thumbnailUri and type, so the
                        // new entry keeps the extra's image but takes its title and link from
                        // tordeLix.
                        Content newContent = new Content(oldContent.uri, oldContent.thumbnailUri, oldContent.type);
                        String extraLink = adBannerContent2.link;
                        String extraPlatform = linkInfo.platform;
                        this.banners.add(new LinkInfo(extraTitle, extraLanguage, newContent, extraLink, extraPlatform));
                    } else {
                        this.banners.add(linkInfo);
                    }
                }
            }
        }
    }
}
