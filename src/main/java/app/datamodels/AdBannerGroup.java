/*
 * Holds one ad banner group: an id, a list of LinkInfo banners, a start timestamp and an optional
 * expiry. One constructor takes these values directly. The other rebuilds the banner list from
 * three inputs: the group's details, the uploaded files in a map keyed by language, and URI
 * resolutions. It then appends the earlier banners that the new ones did not replace.
 */
package app.datamodels;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AdBannerGroup {
    public final String id;
    public final List<LinkInfo> banners;
    public final long timestamp;
    public final Long expiry;

    public AdBannerGroup(String str, List<LinkInfo> list, long j, Long l) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(list, "banners");
        this.id = str;
        this.banners = list;
        this.timestamp = j;
        this.expiry = l;
    }

    /**
     * Precondition: strArr lists the unresolved URIs of the non-null files in map order, web
     * before mobile for each key, because i walks strArr in that same order. For example, keys de
     * (web and mobile) and en (mobile only) need [de web, de mobile, en mobile]. Every non-null
     * file that is reached needs a strArr entry at the current position.
     */
    public AdBannerGroup(AdBannerDetails adBannerDetails, List<ResolvedUri> list, String[] strArr, TreeMap<String, AdBannerContent> treeMap) {
        Intrinsics.checkNotNullParameter(adBannerDetails, "adBannerDetails");
        Intrinsics.checkNotNullParameter(list, "resolved");
        Intrinsics.checkNotNullParameter(strArr, "arr");
        Intrinsics.checkNotNullParameter(treeMap, "tordeLix");
        this.id = adBannerDetails.id;
        this.timestamp = adBannerDetails.from;
        this.expiry = adBannerDetails.to;
        List<LinkInfo> result = new ArrayList<>();
        // Position in strArr; moves on each time an upload is matched to its resolved URI
        int i = 0;
        // TreeMap iterates in key order, which fixes both the order of the produced banners and
        // the order of the strArr lookups.
        for (Map.Entry<String, AdBannerContent> next : treeMap.entrySet()) {
            Intrinsics.checkNotNull(next);
            String key = next.getKey();
            AdBannerContent adBannerContent = next.getValue();
            if (adBannerContent.webFile != null) {
                ResolvedUri resolvedUri = null;
                Iterator<ResolvedUri> it2 = list.iterator();
                while (it2.hasNext()) {
                    ResolvedUri next2 = it2.next();
                    if (Intrinsics.areEqual(next2.unresolvedUri, strArr[i])) {
                        resolvedUri = next2;
                        break;
                    }
                }
                // When no resolved URI matches, i stays where it is, so nothing is added for this
                // file and the next file is compared against the same strArr entry.
                if (resolvedUri != null) {
                    i++;
                    String title = adBannerContent.title;
                    Intrinsics.checkNotNull(key);
                    String uri = resolvedUri.resolvedUri;
                    // The resolved URI fills both content URI slots, and the banner is tagged with
                    // the web platform.
                    result.add(new LinkInfo(title, key, new Content(uri, uri, "photo"), adBannerContent.link, "web"));
                }
            }
            if (adBannerContent.mobileFile != null) {
                ResolvedUri resolvedUri2 = null;
                Iterator<ResolvedUri> it3 = list.iterator();
                while (it3.hasNext()) {
                    ResolvedUri next3 = it3.next();
                    if (Intrinsics.areEqual(next3.unresolvedUri, strArr[i])) {
                        resolvedUri2 = next3;
                        break;
                    }
                }
                if (resolvedUri2 != null) {
                    i++;
                    String title2 = adBannerContent.title;
                    Intrinsics.checkNotNull(key);
                    String uri2 = resolvedUri2.resolvedUri;
                    result.add(new LinkInfo(title2, key, new Content(uri2, uri2, "photo"), adBannerContent.link, "mobile"));
                }
            }
        }
        // Keep earlier banners whose language and platform were not replaced above
        for (LinkInfo linkInfo : (List<LinkInfo>) adBannerDetails.banners) {
            String language = linkInfo.language;
            LinkInfo existing = null;
            Iterator<LinkInfo> it4 = result.iterator();
            while (it4.hasNext()) {
                LinkInfo linkInfo3 = it4.next();
                // Language and platform are compared case-insensitively, so an old banner is
                // dropped when a new one covers that pair in any letter case.
                if (StringsKt.equals(linkInfo3.language, language, true) && StringsKt.equals(linkInfo3.platform, linkInfo.platform, true)) {
                    existing = linkInfo3;
                    break;
                }
            }
            if (existing == null) {
                // A kept banner whose language still has an entry in the map gets that entry's
                // title and link but keeps its old content and platform; otherwise the old banner
                // is added unchanged.
                AdBannerContent adBannerContent2 = treeMap.get(linkInfo.language);
                if (adBannerContent2 != null) {
                    Content content = linkInfo.type;
                    result.add(new LinkInfo(adBannerContent2.title, linkInfo.language, new Content(content.uri, content.thumbnailUri, content.type), adBannerContent2.link, linkInfo.platform));
                } else {
                    result.add(linkInfo);
                }
            }
        }
        this.banners = result;
    }
}
