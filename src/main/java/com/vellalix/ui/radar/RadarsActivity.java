package com.vellalix.ui.radar;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import app.claims.SerializerHolder;
import app.config.VaptSyncService;
import app.datamodels.CommunityLevel;
import app.datamodels.HighlightMeta;
import app.radar.RadarsFilterCallback;
import app.ui.handlers.HiltActivityBase;

import com.vellalix.R;

import java.util.HashMap;

import navigation.BackNavigation;

/**
 * The radar of a community highlight at one level, opened from the community customers tab with
 * the level (LEVEL_KEY) and the highlight (META_KEY) as JSON. The radar fills the screen with its
 * own top bar; the filters screen goes over it with the action bar.
 */
public final class RadarsActivity extends HiltActivityBase implements BackNavigation {
    public VaptSyncService vapt;

    public RadarDetailsFragment radarFragment;

    public CommunityLevel level;

    public HighlightMeta highlightMeta;

    /** The filters chosen on the filters screen, by name; handed back to it when it opens again. */
    public HashMap extras = new HashMap();

    public RadarsActivity() {
        super(2);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_radars);
        level = (CommunityLevel) SerializerHolder.clientSerializer.decodeFromString(CommunityLevel.Companion.serializer(), getIntent().getStringExtra("LEVEL_KEY"));
        highlightMeta = (HighlightMeta) SerializerHolder.clientSerializer.decodeFromString(HighlightMeta.Companion.serializer(), getIntent().getStringExtra("META_KEY"));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        if (savedInstanceState == null) {
            radarFragment = new RadarDetailsFragment();
            radarFragment.highlightMeta = highlightMeta;
            radarFragment.level = level.value;
            radarFragment.filtersListener = new RadarsFilterCallback(this, 1);
            getSupportFragmentManager().beginTransaction().replace(R.id.radar_container, radarFragment).commit();
        }
    }

    /** Shows the filters screen over the radar; back returns to the radar. */
    public final void showFilters(Fragment filtersFragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.radar_container, filtersFragment).addToBackStack(null).commit();
    }

    @Override
    public final void navigateBack() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }
}
