/*
 * Shows campaign details. onCreate passes systemBackgroundFirst to d_2.Y and d_2.X, hides the
 * action bar and inflates a layout whose root is a FragmentContainerView. It then gives the
 * NavHostFragment inside that layout the campaign details graph, with the launching intent's
 * extras as arguments.
 */
package com.vellalix.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.bumptech.glide.d_2;
import com.vellalix.R;

import app.ui.handlers.HiltActivityBase;

import androidx.appcompat.app.ActionBar;
import androidx.navigation.fragment.NavHostFragment;

public final class CampaignsDetailsActivity extends HiltActivityBase {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        d_2.Y(this, R.color.systemBackgroundFirst);
        d_2.X(this, R.color.systemBackgroundFirst);

        ActionBar controller = getSupportActionBar();
        if (controller != null) controller.hide();

        View view = getLayoutInflater().inflate(R.layout.activity_campaigns_details, null, false);
        // A null root stops creation with NullPointerException("rootView") before the cast below.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        setContentView((FragmentContainerView) view);
        // The details screen takes the campaign's id and title (this activity's extras) as its arguments.
        NavHostFragment navHost = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.campaign_details_nav_host);
        // If no fragment has this id, setGraph is skipped without any error.
        if (navHost != null) {
            navHost.getNavController().setGraph(R.navigation.campaign_details_navigation, getIntent().getExtras());
        }
    }

    public CampaignsDetailsActivity() {
        super(0);
    }
}
