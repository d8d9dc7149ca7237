package com.vellalix.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.bumptech.glide.d_2;
import com.vellalix.R;

import app.ui.handlers.HiltActivityBase;

import app.support2.BaseController;

/**
 * Its whole content is the inflated layout root, which must be a FragmentContainerView or the cast
 * throws.
 */
public final class CampaignsDetailsActivity extends HiltActivityBase {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        d_2.Y(this, R.color.systemBackgroundFirst);
        d_2.X(this, R.color.systemBackgroundFirst);

        BaseController controller = getSupportActionBar();
        if (controller != null) controller.onLoad();

        View view = getLayoutInflater().inflate(R.layout.activity_campaigns_details, null, false);
        // Fails fast with a clear message if inflation returns nothing.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        setContentView((FragmentContainerView) view);
    }

    public CampaignsDetailsActivity() {
        super(0);
    }
}
