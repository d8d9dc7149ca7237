/*
 * Feed row wrapping an AdBannerListResponse, which must not be null; it reports sort key 0, id 7
 * and type 7, and counts as the same content as any other TordeLixFeedItem regardless of the
 * response either holds.
 */
package app.feed.items;

import models.AdBannerListResponse;
import kotlin.jvm.internal.Intrinsics;

public final class TordeLixFeedItem extends FeedItem {
    public final AdBannerListResponse tordeLix;

    public TordeLixFeedItem(AdBannerListResponse adBannerListResponse) {
        super(FeedItemType.AD_BANNERS);
        Intrinsics.checkNotNullParameter(adBannerListResponse, "tordeLixResponse");
        this.tordeLix = adBannerListResponse;
    }

    @Override
    public final long getSortKey() {
        return 0L;
    }

    @Override
    public final boolean isSameContent(Object obj2) {
        return obj2 instanceof TordeLixFeedItem;
    }

    @Override
    public final long getId() {
        return 7L;
    }

    @Override
    public final int getType() {
        return 7;
    }
}
