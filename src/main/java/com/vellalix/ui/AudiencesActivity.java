/*
 * Hosts the admin audiences screen. onCreate stops early when redirectIfNotLoggedIn returns false.
 * Otherwise it inflates the audiences layout, requires two child views, sets the layout as
 * content, registers with EventBus and styles the action bar with an up arrow. While the activity
 * is registered, ShowSnackBarEvent posts are handed to d_2.b0 on the main thread, and onDestroy
 * unregisters. Back requests, whether through navigateBack or onBackRequested, call navigateUp on
 * what e_2.F returns for main_content.
 */
package com.vellalix.ui;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import analytics.Analytics;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.vellalix.R;

import androidx.core.content.ContextCompat;

import app.config.VaptSyncService;

import app.core.LoggedInUserStore;

import app.shared.EventBus;
import org.greenrobot.eventbus.Subscribe;

import events.ShowSnackBarEvent;

import app.ui.handlers.InjectedActivity;

import kotlin.jvm.internal.Intrinsics;

import navigation.BackNavigation;

import org.greenrobot.eventbus.ThreadMode;

import androidx.appcompat.app.ActionBar;

public final class AudiencesActivity extends InjectedActivity implements BackNavigation {
    /**
     * Both fields stay null until set from outside this class; the getters below throw
     * UninitializedPropertyAccessException naming the field rather than return null.
     */
    public VaptSyncService vapt;
    public LoggedInUserStore loggedInUserCoordinator;

    @Override
    public final LoggedInUserStore getSessionStore() {
        LoggedInUserStore loggedInUserStore = loggedInUserCoordinator;
        if (loggedInUserStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loggedInUserCoordinator");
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

    /**
     * Calls navigateUp on the result of e_2.F for R.id.main_content; navigateBack delegates here.
     */
    public final void onBackRequested() {
        e_2.F(this, R.id.main_content).navigateUp();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On false, setup stops here: no content view is set, and the activity never registers
        // with EventBus.
        if (!redirectIfNotLoggedIn()) return;
        d_2.Y(this, R.color.systemBackgroundFirst);
        d_2.X(this, R.color.systemBackgroundFirst);
        View view = getLayoutInflater().inflate(R.layout.activity_audiences, null, false);
        CoordinatorLayout root = (CoordinatorLayout) view;
        // Both child lookups are checks only, and their results are discarded. missingId tracks
        // the id being checked, so a missing snack_bar_coordinator_layout, for example, is the one
        // named in the exception.
        int missingId = R.id.main_layout;
        if ((RelativeLayout) e_2.C(view, R.id.main_layout) != null) {
            missingId = R.id.snack_bar_coordinator_layout;
            if ((CoordinatorLayout) e_2.C(view, R.id.snack_bar_coordinator_layout) != null) {
                setContentView(root);

                // From here until onDestroy, ShowSnackBarEvent posts reach onShowSnackBar.
                EventBus.getDefault().register(this);

                ActionBar controller = getSupportActionBar();
                if (controller != null) {
                    // The bar takes the same background color as the system bars and, with
                    // elevation 0, casts no shadow.
                    controller.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.systemBackgroundFirst)));
                }
                ActionBar controller2 = getSupportActionBar();
                if (controller2 != null) {
                    controller2.setElevation(0.0f);
                }
                ActionBar controller3 = getSupportActionBar();
                if (controller3 != null) {
                    controller3.setTitle(getString(R.string.Audiences));
                }

                ActionBar controller4 = getSupportActionBar();
                if (controller4 != null) {
                    controller4.setDisplayHomeAsUpEnabled(true);
                }

                // Logged once for each creation that gets this far, after setup succeeds.
                Analytics.getInstance().logEvent("actions_admin_audiences");
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onShowSnackBar(ShowSnackBarEvent event) {
        Intrinsics.checkNotNullParameter(event, "showSnackBar");
        // The message, action text, color and listener are passed to d_2.b0 as they arrive.
        d_2.b0(this, event.getMessage(), event.getActionText(), event.getColor(), event.getActionListener());
    }

    @Override
    public final void navigateBack() {
        onBackRequested();
    }

    public AudiencesActivity() {
        super(0);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the destroyed activity stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }
}
