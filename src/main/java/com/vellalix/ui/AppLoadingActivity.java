/*
 * Runs the launch splash. onCreate inflates the loading layout and checks that four required child
 * views exist. It wraps them in a FollowUpRowHolder kept in binding, hides the action bar and
 * starts the spinner of a disabled swipe layout. Each onStart then calls showSplashScreen, which
 * hides the retry row, shows the splash through applyThemeColors, and posts a LoadingRunnable to
 * the main looper 250 ms later. Saved state is emptied, so a recreated activity starts again from
 * onCreate.
 */
package com.vellalix.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.FollowUpRowHolder;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.vellalix.VellalixApplication;
import com.vellalix.R;

import androidx.core.content.ContextCompat;

import app.config.VaptSyncService;

import app.core.LoggedInUserStore;

import app.ui.handlers.LoadingRunnable;
import app.ui.handlers.SingleActivityInjectionBase;

import kotlin.jvm.internal.Intrinsics;

import app.listeners.ClickDispatcher;

import androidx.appcompat.app.ActionBar;

import kotlin.text.StringsKt;

import tracking.ScreenTracker;

public final class AppLoadingActivity extends SingleActivityInjectionBase {

    /**
     * Both service fields stay null until assigned from outside this class; the getters below
     * throw UninitializedPropertyAccessException naming the field instead of returning null.
     */
    public VaptSyncService vapt;
    public LoggedInUserStore loggedInUserCoordinator;

    @Override
    public final LoggedInUserStore getSessionStore() {
        LoggedInUserStore loggedInUserStore = loggedInUserCoordinator;
        if (loggedInUserStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loggedInUserCoordinator");
            // Never reached, because the Intrinsics call above always throws; the statement only
            // ends this path so the method needs no return here.
            throw null;
        }
        return loggedInUserStore;
    }

    @Override
    public final VaptSyncService getAccount() {
        VaptSyncService vaptSyncService = vapt;
        if (vaptSyncService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vapt");
            throw null;
        }
        return vaptSyncService;
    }
    public VellalixApplication application;

    /**
     * Null until onCreate finds all four required views; every later read of it in this class
     * checks for null first.
     */
    public FollowUpRowHolder binding;

    public AppLoadingActivity() {
        super(0);
    }

    /**
     * Hides binding.fifth, the retry row, and shows binding.sixth, the splash swipe layout, then
     * hands one color resource to both d_2.Z and d_2.W.
     */
    public final void applyThemeColors() {
        LinearLayout retryLayout = null;
        if (binding != null) retryLayout = (LinearLayout) binding.fifth;
        if (retryLayout != null) retryLayout.setVisibility(View.GONE);
        SwipeRefreshLayout splashLayout = null;
        if (binding != null) splashLayout = (SwipeRefreshLayout) binding.sixth;
        if (splashLayout != null) splashLayout.setVisibility(View.VISIBLE);

        // Both arguments are literals, so the result is fixed: with ignoreCase false, the first
        // string does not contain the second, this branch is skipped and systemBlue is used below.
        boolean isLadyBossFlavor = StringsKt.contains("vellalixPROD", "ladyboss", false);
        if (isLadyBossFlavor) {
            d_2.W(this, R.color.white);
            d_2.Z(this, R.color.white);
            return;
        }

        d_2.Z(this, R.color.systemBlue);
        d_2.W(this, R.color.systemBlue);
    }

    /**
     * Runs from every onStart, so returning from the background shows the splash again and
     * schedules another LoadingRunnable.
     */
    public final void showSplashScreen() {
        applyThemeColors();

        LinearLayout retryLayout = null;
        if (binding != null) retryLayout = (LinearLayout) binding.fifth;
        if (retryLayout != null) retryLayout.setVisibility(View.GONE);
        FrameLayout splashFrame = null;
        // binding.first is read as a FrameLayout and made visible alongside the splash.
        if (binding != null) splashFrame = (FrameLayout) binding.first;
        if (splashFrame != null) splashFrame.setVisibility(View.VISIBLE);
        // LoadingRunnable(this, 0) runs on the main thread 250 ms after this call; a new Handler
        // is made each time.
        new Handler(Looper.getMainLooper()).postDelayed(new LoadingRunnable(this, 0), 250L);
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.activity_app_loading, null, false);
        // missingId is set to each id just before that id is looked up, so when a lookup returns
        // null the exception below names that view; e.g. if only retry_layout is absent, the
        // message ends with its resource name.
        int missingId = R.id.logo_image_view;
        ImageView logoImageView = (ImageView) e_2.C(view, R.id.logo_image_view);
        if (logoImageView != null) {
            // The inflated root itself is cast to FrameLayout and passed to the holder in both the
            // first and the third slot.
            FrameLayout rootLayout = (FrameLayout) view;
            missingId = R.id.retry_button;
            LinearLayout retryButton = (LinearLayout) e_2.C(view, R.id.retry_button);
            if (retryButton != null) {
                missingId = R.id.retry_layout;
                LinearLayout retryLayout = (LinearLayout) e_2.C(view, R.id.retry_layout);
                if (retryLayout != null) {
                    missingId = R.id.splash_layout;
                    SwipeRefreshLayout splashSwipeLayout = (SwipeRefreshLayout) e_2.C(view, R.id.splash_layout);
                    if (splashSwipeLayout != null) {
                        binding = new FollowUpRowHolder(rootLayout, logoImageView, rootLayout, retryButton, retryLayout,
                                splashSwipeLayout, 0);
                        setContentView(binding.asFrameLayout());
                        ActionBar actionBar = getSupportActionBar();
                        // The splash shows no action bar.
                        if (actionBar != null) actionBar.hide();

                        if (binding != null) {
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) binding.sixth;
                            // Both spinner colors are the brand color.
                            if (swipeRefreshLayout != null)
                                swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.main_brand_color), ContextCompat.getColor(this, R.color.main_brand_color));
                        }
                        SwipeRefreshLayout splashLayout = null;
                        if (binding != null) splashLayout = (SwipeRefreshLayout) binding.sixth;
                        if (splashLayout != null)
                            splashLayout.setEnabled(false);
                        SwipeRefreshLayout splashLayout2 = null;
                        if (binding != null) splashLayout2 = (SwipeRefreshLayout) binding.sixth;
                        if (splashLayout2 != null) splashLayout2.setRefreshing(true);

                        // Sets the initial visibility before onStart; showSplashScreen applies it
                        // again.
                        applyThemeColors();

                        if (binding != null) {
                            LinearLayout linearLayout = (LinearLayout) binding.fourth;
                            // Clicks on binding.fourth go to ClickDispatcher(this, 8).
                            if (linearLayout != null) linearLayout.setOnClickListener(new ClickDispatcher(this, 8));
                        }
                        return;
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns missingId into its full
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reported on every resume, including each return from the background.
        ScreenTracker.trackScreen(this, "Application Loading");
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        // Clearing after super drops everything super wrote, view and fragment state included, so
        // nothing is restored when the activity is recreated.
        bundle.clear();
    }

    @Override
    public final void onStart() {
        super.onStart();
        showSplashScreen();
    }
}
