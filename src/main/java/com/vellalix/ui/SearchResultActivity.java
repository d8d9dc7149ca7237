/*
 * Hosts the search results screen. When redirectIfNotLoggedIn returns true, it inflates
 * activity_search_result, requires the placeholder_media_utils frame to be present, installs the
 * search_result_navigation graph with the launching intent's extras as start arguments, and hides
 * the action bar. getAccount and getSessionStore return the injected vapt and
 * loggedInUserCoordinator, and each throws if the field was not injected. On destroy the activity
 * is passed to MediaPlayerManager.releaseFor.
 */
package com.vellalix.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;

import app.config.VaptSyncService;
import app.core.LoggedInUserStore;
import app.media.MediaPlayerManager;
import app.ui.handlers.InjectedActivity;
import com.vellalix.R;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultActivity extends InjectedActivity {
    public LoggedInUserStore loggedInUserCoordinator;

    public VaptSyncService vapt;

    public SearchResultActivity() {
        super(7);
    }

    @Override
    public final LoggedInUserStore getSessionStore() {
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
        super.onCreate(savedInstanceState);
        // When this returns false, no content view is set and the method simply ends.
        if (redirectIfNotLoggedIn()) {
            com.bumptech.glide.d_2.Y(this, R.color.systemBackgroundFirst);
            com.bumptech.glide.d_2.X(this, R.color.systemBackgroundFirst);

            View inflate = getLayoutInflater().inflate(R.layout.activity_search_result, (ViewGroup) null, false);
            int missingId = R.id.placeholder_media_utils;
            // The frame is only checked for presence, not kept; if it is absent, the
            // NullPointerException below names placeholder_media_utils.
            if (((FrameLayout) com.bumptech.glide.e_2.C(inflate, R.id.placeholder_media_utils)) != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                setContentView(constraintLayout);

                NavController navController = com.bumptech.glide.e_2.F(this, R.id.unique_id);
                Bundle extras = getIntent().getExtras();
                // The intent extras are passed to setGraph unchanged, so the start destination
                // sees the same arguments the activity was launched with.
                navController.setGraph(R.navigation.search_result_navigation, extras);

                ActionBar actionBar = getSupportActionBar();
                if (actionBar != null) {
                    actionBar.hide();
                    return;
                }
                return;
            }
            String resourceName = inflate.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        MediaPlayerManager mediaPlayerManager = MediaPlayerManager.instance;
        MediaPlayerManager.releaseFor(this);
    }
}
