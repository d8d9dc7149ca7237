/*
 * Click listener for ShanoWebsiteHolder rows. Both kinds build a URL from the clicked view through
 * buildReferrerUrl and do nothing when it returns null. Kind 0, set on the whole row, opens the
 * URL with DialogUtilsKt.openUrl. Any other kind, set on the row's image, passes it to
 * Analytics.openLink together with the activity unwrapped from the view's context.
 */
package app.async;

import android.content.Context;
import android.view.View;

import app.media.DialogUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import net.renvanix.ActivityUtils;
import tracking.Analytics;

public final class RowClickListener implements View.OnClickListener {
    /**
     * 0 opens the link directly; every other value goes through Analytics.openLink.
     */
    public final int kind;
    public final ShanoWebsiteHolder holder;

    public RowClickListener(ShanoWebsiteHolder shanoWebsiteHolder, int i) {
        this.kind = i;
        this.holder = shanoWebsiteHolder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        ShanoWebsiteHolder shanoWebsiteHolder = this.holder;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(shanoWebsiteHolder, "this$0");
                Intrinsics.checkNotNull(view);
                String buildReferrerUrl = shanoWebsiteHolder.buildReferrerUrl(view);
                // A null URL means the tag was not a Pair or no referrer code exists, and the
                // click is then ignored.
                if (buildReferrerUrl != null) {
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    DialogUtilsKt.openUrl(context, buildReferrerUrl);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(shanoWebsiteHolder, "this$0");
                Intrinsics.checkNotNull(view);
                String buildReferrerUrl2 = shanoWebsiteHolder.buildReferrerUrl(view);
                if (buildReferrerUrl2 != null) {
                    Context context2 = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                    Analytics.openLink(ActivityUtils.unwrapActivity(context2), (String) null, buildReferrerUrl2);
                    return;
                }
                return;
        }
    }
}
