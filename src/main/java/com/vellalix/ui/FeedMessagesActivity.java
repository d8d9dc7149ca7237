package com.vellalix.ui;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.fragment.app.n0_2;
import androidx.fragment.app.w0_2;

import app.analytics.Analytics;
import app.config.VaptSyncService;
import app.core.LoggedInUserStore;
import app.datamodels.ProfileFeed;
import app.linking.StringTagListener;
import app.media.MediaPlayerManager;
import app.ui.feed.ProfileFeedFragment;
import app.ui.handlers.FeedMessagesLoadTask;
import app.ui.handlers.InjectedActivity;
import com.vellalix.R;
import com.vellalix.ui.feedlist.profilefeed.ProfileFeedViewModel;

public final class FeedMessagesActivity extends InjectedActivity implements StringTagListener {
    public String profileAvatar;

    public String profileId;
    public String profileName;

    public LoggedInUserStore loggedInUserCoordinator;

    public ProfileFeedFragment messagesFragment;

    public VaptSyncService vapt;

    public FeedMessagesActivity() {
        super(5);
    }

    @Override
    public final LoggedInUserStore getSessionStore() {
        // Returns the injected store. If the field was never set, its name goes to lj.c0_2.w0 and
        // the method ends in a throw, so it never returns null.
        LoggedInUserStore loggedInUserStore = this.loggedInUserCoordinator;
        if (loggedInUserStore != null) {
            return loggedInUserStore;
        }
        lj.c0_2.w0("loggedInUserCoordinator");
        throw null;
    }

    @Override
    public final VaptSyncService getAccount() {
        // Same pattern as getSessionStore(): an unset vapt field never comes back as null.
        VaptSyncService vaptSyncService = this.vapt;
        if (vaptSyncService != null) {
            return vaptSyncService;
        }
        lj.c0_2.w0("vapt");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Passing null instead of savedInstanceState means no saved state is restored here, so the
        // feed fragment below is always added fresh.
        super.onCreate(null);
        y().a(this, new n0_2(this, 7));
        // Everything below runs only when redirectIfNotLoggedIn() returns true; otherwise no
        // content view is set.
        if (redirectIfNotLoggedIn()) {
            com.bumptech.glide.d_2.Y(this, R.color.systemBackgroundFirst);
            com.bumptech.glide.d_2.X(this, R.color.systemBackgroundFirst);
            setContentView(R.layout.activity_feed_messages);

            // Any of these extras may be absent and then stays null. profileName goes to the
            // action bar and profileAvatar to the image request as they are.
            this.profileName = getIntent().getStringExtra("key_profile_name");
            this.profileId = getIntent().getStringExtra("key_profile_id");
            this.profileAvatar = getIntent().getStringExtra("key_profile_avatar");

            do_.e_2.b().k(this);

            wb.a_2 actionBar = E();
            if (actionBar != null) {
                actionBar.h0(new ColorDrawable(s2.l_2.getColor(this, R.color.systemBackgroundFirst)));
            }

            wb.a_2 actionBar2 = E();
            if (actionBar2 != null) {
                actionBar2.j0(0.0f);
            }

            wb.a_2 actionBar3 = E();
            if (actionBar3 != null) {
                actionBar3.m0(this.profileName);
            }

            wb.a_2 actionBar4 = E();
            if (actionBar4 != null) {
                actionBar4.i0(true);
            }

            com.bumptech.glide.m_2 requestBuilder = (com.bumptech.glide.m_2) com.bumptech.glide.b_2.b(this)
                    .h(this)
                    .o(this.profileAvatar)
                    .l(R.drawable.friend_avatar_placeholder);

            requestBuilder.D((ImageView) findViewById(R.id.img_avatar));

            // A new fragment is built on every create. The id is set on the fragment and, when M()
            // is true, on its view model too, so both carry the same profile.
            ProfileFeedFragment profileFeedFragment = new ProfileFeedFragment();
            this.messagesFragment = profileFeedFragment;
            String profileId = this.profileId;
            profileFeedFragment.userId = profileId;
            if (profileFeedFragment.M()) {
                ((ProfileFeedViewModel) profileFeedFragment.viewModel.getValue()).userId = profileId;
            }

            w0_2 fragmentManager = B();
            lj.c0_2.s(fragmentManager, "getSupportFragmentManager(...)");
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
            transaction.f = 4097;

            ProfileFeedFragment profileFeedFragment2 = this.messagesFragment;
            lj.c0_2.q(profileFeedFragment2);
            transaction.j(R.id.view_messages_fragment_placeholder, profileFeedFragment2, null);
            transaction.e(false);
        }
    }

    @Override
    public final void generateLink(String generateLink) {
        ProfileFeed profileFeed = getAccount().profile;
        // With no profile or no referrer code, nothing happens at all, not even the progress
        // message.
        if (profileFeed != null) {
            String referrerCode = profileFeed.referrerCode;
            if (referrerCode != null) {
                com.bumptech.glide.d_2.b0(this, getString(R.string.Generating_link), null, -2, null);
                FeedMessagesLoadTask feedMessagesLoadTask = new FeedMessagesLoadTask(this, referrerCode, generateLink, null);
                jc.z0_2.m1(mj.k_2.O(this), null, 0, feedMessagesLoadTask, 3);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        MediaPlayerManager mediaPlayerManager = MediaPlayerManager.instance;
        MediaPlayerManager.releaseFor(this);

        do_.e_2.b().k(this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        lj.c0_2.t(item, "item");
        // 16908332 is android.R.id.home. Every item counts as handled, whether or not it finished
        // the activity.
        if (item.getItemId() == 16908332) {
            finish();
        }
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        Analytics.trackScreen(this, "Profile Feed");
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        lj.c0_2.t(outState, "outState");
        super.onSaveInstanceState(outState);
        // Everything super wrote is removed from the bundle before it is kept; onCreate likewise
        // ignores savedInstanceState.
        outState.clear();
    }
}
