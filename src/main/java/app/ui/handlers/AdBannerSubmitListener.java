package app.ui.handlers;

import app.datamodels.ActivityFeedItem;
import app.tordelix.DateSelectionCallback;
import broadcast.BroadcastMessageFilter;

import com.vellalix.ui.TordeLixAdminActivity;

import java.util.ArrayList;
import java.util.TreeMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * Confirms the date-range selection and submits the banner.
 *
 * Collects the cached ad-banner feed items to build a list of broadcast-message filters
 * and delegates to the view model. Afterwards pops the back stack down to its first entry.
 */
public final class AdBannerSubmitListener implements DateSelectionCallback {
    public final TordeLixAdminActivity activity;
    public final app.datamodels.AdBannerDetails owner;
    public final TreeMap bannerMap;

    public AdBannerSubmitListener(TordeLixAdminActivity activity, app.datamodels.AdBannerDetails owner, TreeMap bannerMap) {
        this.activity = activity;
        this.owner = owner;
        this.bannerMap = bannerMap;
    }

    @Override
    public final void onDateSelected(long j, Long l) {
        ArrayList arrayList = new ArrayList();
        TordeLixAdminActivity tordeLixAdminActivity = this.activity;
        // Filters follow entriesByKey iteration order. An empty map uploads an empty filter list.
        for (Object item : tordeLixAdminActivity.entriesByKey.values()) {
            Intrinsics.checkNotNullExpressionValue(item, "next(...)");
            ActivityFeedItem activityFeedItem = (ActivityFeedItem) item;
            arrayList.add(new BroadcastMessageFilter(activityFeedItem.type, activityFeedItem.title, activityFeedItem.link));
        }
        tordeLixAdminActivity.getViewModel().uploadAdBannerDetails(this.owner, this.bannerMap, TordeLixAdminActivity.buildFormParts(this.bannerMap), arrayList, j, l);
        // Pops until at most 1 entry is left. Each pop runs at once and lowers that count, or the
        // loop would never end.
        while (tordeLixAdminActivity.getSupportFragmentManager().getBackStackEntryCount() > 1) {
            tordeLixAdminActivity.getSupportFragmentManager().popBackStackImmediate();
        }
    }
}
