/*
 * Shows one profile's feed. When redirectIfNotLoggedIn returns true, onCreate reads the profile
 * name, ID and avatar URL from intent extras, styles the action bar with the name as title, loads
 * the avatar with Glide into img_avatar, and puts a ProfileFeedFragment for that profile ID into
 * the placeholder. The injected vapt and loggedInUserCoordinator back getAccount and
 * getSessionStore. generateLink uses the account's referrer code to start FeedMessagesLoadTask in
 * the lifecycle scope. On destroy the activity is passed to MediaPlayerManager.releaseFor and
 * unregistered from the app event bus.
 */
package com.vellalix.ui;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.n0_2;
import androidx.lifecycle.LifecycleOwnerKt;

import com.bumptech.glide.Glide;

import app.analytics.Analytics;
import app.config.VaptSyncService;
import app.core.LoggedInUserStore;
import app.datamodels.UserProfile;
import callbacks.StringTagListener;
import app.media.MediaPlayerManager;
import app.ui.feed.ProfileFeedFragment;
import app.ui.handlers.FeedMessagesLoadTask;
import app.ui.handlers.InjectedActivity;
import com.vellalix.R;
import com.vellalix.ui.feedlist.profilefeed.ProfileFeedViewModel;
import kotlin.jvm.internal.Intrinsics;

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
        // Returns the injected store. If the field was never set, its name goes to Intrinsics.throwUninitializedPropertyAccessException and
        // the method ends in a throw, so it never returns null.
        LoggedInUserStore loggedInUserStore = this.loggedInUserCoordinator;
        if (loggedInUserStore != null) {
            return loggedInUserStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loggedInUserCoordinator");
        throw null;
    }

    @Override
    public final VaptSyncService getAccount() {
        VaptSyncService vaptSyncService = this.vapt;
        if (vaptSyncService != null) {
            return vaptSyncService;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vapt");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);
        // A callback added with this activity as lifecycle owner is removed automatically once the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new n0_2(this, 7));
        // When this returns false, no layout or fragment is set up, though the back callback above
        // stays registered.
        if (redirectIfNotLoggedIn()) {
            com.bumptech.glide.d_2.Y(this, R.color.systemBackgroundFirst);
            com.bumptech.glide.d_2.X(this, R.color.systemBackgroundFirst);
            setContentView(R.layout.activity_feed_messages);

            // A missing extra leaves its field null; profileId is handed to the fragment
            // unchanged.
            this.profileName = getIntent().getStringExtra("key_profile_name");
            this.profileId = getIntent().getStringExtra("key_profile_id");
            this.profileAvatar = getIntent().getStringExtra("key_profile_avatar");

            app.shared.EventBus.getDefault().unregister(this);

            // The action bar is fetched and null-checked before each of the four settings, so a
            // theme without one skips them all without failing.
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.systemBackgroundFirst)));
            }

            ActionBar actionBar2 = getSupportActionBar();
            if (actionBar2 != null) {
                actionBar2.setElevation(0.0f);
            }

            ActionBar actionBar3 = getSupportActionBar();
            if (actionBar3 != null) {
                actionBar3.setTitle(this.profileName);
            }

            ActionBar actionBar4 = getSupportActionBar();
            if (actionBar4 != null) {
                actionBar4.setDisplayHomeAsUpEnabled(true);
            }

            // The placeholder drawable is shown in img_avatar until the avatar at profileAvatar
            // has loaded.
            Glide.with(this)
                    .load(this.profileAvatar)
                    .placeholder(R.drawable.friend_avatar_placeholder)
                    .into((ImageView) findViewById(R.id.img_avatar));

            ProfileFeedFragment profileFeedFragment = new ProfileFeedFragment();
            this.messagesFragment = profileFeedFragment;
            String profileId = this.profileId;
            // The profile ID is set on the fragment before it is added, so the fragment has it
            // from its first lifecycle callback.
            profileFeedFragment.userId = profileId;
            if (profileFeedFragment.isAdded()) {
                ((ProfileFeedViewModel) profileFeedFragment.viewModel.getValue()).userId = profileId;
            }

            FragmentManager fragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // TRANSIT_FRAGMENT_OPEN gives the fragment the standard opening animation.
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

            ProfileFeedFragment profileFeedFragment2 = this.messagesFragment;
            Intrinsics.checkNotNull(profileFeedFragment2);
            // replace removes any fragment already in view_messages_fragment_placeholder before
            // adding this one.
            transaction.replace(R.id.view_messages_fragment_placeholder, profileFeedFragment2, null);
            transaction.commit();
        }
    }

    @Override
    public final void generateLink(String generateLink) {
        UserProfile profileFeed = getAccount().userProfile;
        if (profileFeed != null) {
            String referrerCode = profileFeed.referrerCode;
            if (referrerCode != null) {
                com.bumptech.glide.d_2.b0(this, getString(R.string.Generating_link), null, -2, null);
                FeedMessagesLoadTask feedMessagesLoadTask = new FeedMessagesLoadTask(this, referrerCode, generateLink, null);
                jc.z0_2.m1(LifecycleOwnerKt.getLifecycleScope(this), null, 0, feedMessagesLoadTask, 3);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        MediaPlayerManager mediaPlayerManager = MediaPlayerManager.instance;
        MediaPlayerManager.releaseFor(this);

        app.shared.EventBus.getDefault().unregister(this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Every item returns true and so counts as handled, but only the item whose ID equals this
        // constant finishes the activity.
        if (item.getItemId() == 16908332) {
            finish();
        }
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The screen view is recorded on every resume, including returns from other screens.
        Analytics.trackScreen(this, "Profile Feed");
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        // super saves state first and the bundle is then emptied, so nothing the framework stored
        // there reaches a recreated activity.
        super.onSaveInstanceState(outState);
        outState.clear();
    }
}
