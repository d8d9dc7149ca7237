/*
 * Opens a screen for a feed item on the main activity. The constructor's argument order picks the
 * type. Activity first gives 0, which opens broadcast details with the item's message under
 * "BroadcastMessageId". Item first gives 1, which opens community profiles with three string
 * extras taken from the item. Either way, the intent handler's pending item is cleared after the
 * screen is started.
 */
package app.ui.handlers;

import android.content.Intent;
import android.os.Bundle;

import com.vellalix.ui.BroadcastDetailsActivity;
import com.vellalix.ui.CommunityProfilesActivity;
import com.vellalix.ui.MainActivity;

import app.feed.model.CommunityProfilesFeedItem;
import app.feed.model.FeedItem;
import app.feed.model.NewsFeedMessageFeedItem;
import kotlin.jvm.internal.Intrinsics;

public final class MainNavigationRunnable implements Runnable {
    public final int type;
    public final MainActivity activity;
    /**
     * The feed item to open; its class must match the type, or the cast in run throws
     * ClassCastException.
     */
    public final FeedItem intent;

    public MainNavigationRunnable(MainActivity mainActivity, FeedItem feedItem) {
        this.type = 0;
        this.activity = mainActivity;
        this.intent = feedItem;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        FeedItem feedItem = this.intent;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(feedItem, "$intent");
                Intent intent = new Intent(mainActivity, (Class<?>) BroadcastDetailsActivity.class);
                intent.putExtra("BroadcastMessageId", ((NewsFeedMessageFeedItem) feedItem).message);
                mainActivity.startActivity(intent);
                // Cleared only after startActivity, so the handler no longer holds the item once
                // its screen has been requested.
                mainActivity.getIntentHandler().item = null;
                break;
            default:
                Intrinsics.checkNotNullParameter(feedItem, "$intent");
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                CommunityProfilesFeedItem communityProfilesFeedItem = (CommunityProfilesFeedItem) feedItem;
                Intent intent2 = new Intent(mainActivity, (Class<?>) CommunityProfilesActivity.class);
                Bundle bundle = new Bundle();
                // Bundle keys take profileName as "key_display_name", profileBio as "key_card_id"
                // and profileUrl as "key_community_level".
                bundle.putString("key_display_name", communityProfilesFeedItem.profileName);
                bundle.putString("key_card_id", communityProfilesFeedItem.profileBio);
                bundle.putString("key_community_level", communityProfilesFeedItem.profileUrl);
                intent2.putExtras(bundle);
                mainActivity.startActivity(intent2);
                mainActivity.getIntentHandler().item = null;
                break;
        }
    }

    /**
     * Told apart from the first constructor only by argument order; this one sets type 1.
     */
    public MainNavigationRunnable(FeedItem feedItem, MainActivity mainActivity) {
        this.type = 1;
        this.intent = feedItem;
        this.activity = mainActivity;
    }
}
