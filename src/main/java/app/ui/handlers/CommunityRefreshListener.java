package app.ui.handlers;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vellalix.ui.CommunityProfilesActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles swipe-to-refresh on the community profiles activity.
 *
 * Re-sends the invitation via the view model using the stored community level and
 * card ID; stops the refresh animation immediately if either value is missing.
 */
public final class CommunityRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Both references are fixed at construction; the handler acts on this activity's stored
     * communityLevel, cardId, account and isPromoter at the moment of each refresh.
     */
    public final CommunityProfilesActivity activity;
    public final SwipeRefreshLayout refreshLayout;

    public CommunityRefreshListener(CommunityProfilesActivity activity, SwipeRefreshLayout refreshLayout) {
        this.activity = activity;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final void onRefresh() {
        CommunityProfilesActivity communityProfilesActivity = this.activity;
        Intrinsics.checkNotNullParameter(communityProfilesActivity, "this$0");
        SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
        Intrinsics.checkNotNullParameter(swipeRefreshLayout, "$this_apply");
        // With either value missing no invitation is sent, so the refresh indicator is stopped
        // here. The else branch leaves it running.
        if (communityProfilesActivity.communityLevel == null || communityProfilesActivity.cardId == null) {
            swipeRefreshLayout.setRefreshing(false);
        } else {
            communityProfilesActivity.getViewModel().sendInvitation(communityProfilesActivity.communityLevel, communityProfilesActivity.cardId, communityProfilesActivity.getAccount(), communityProfilesActivity.isPromoter);
        }
    }
}
