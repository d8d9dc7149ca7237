package com.vellalix.ui.activity;

import androidx.lifecycle.ViewModel;

import runtime.Intrinsics;

import app.config.VaptSyncService;

import app.support2.BaseController;

import collections.EmptyList;

import flow.EventFlow;
import flow.ResultChannel;

import app.helpers.AppUtils;

public final class ActivityFeedFragmentViewModel extends ViewModel {
    public final VaptSyncService vapt;

    public long lastLoadedAt;

    public final ResultChannel feedResult;

    public final ResultChannel feedError;

    public final ResultChannel selectedActivity;

    public final ResultChannel activities;

    public final ResultChannel loading;

    public final ResultChannel isRefreshing;

    public final EventFlow events;

    public boolean firstLoad;

    public ActivityFeedFragmentViewModel(VaptSyncService vapt) {
        Intrinsics.checkNotNullParameter(vapt, "vapt");
        this.vapt = vapt;
        // Long.MIN_VALUE marks that nothing has been loaded yet, since any real timestamp compares
        // greater.
        this.lastLoadedAt = Long.MIN_VALUE;
        this.feedResult = AppUtils.createStateFlow(null);
        this.feedError = AppUtils.createStateFlow(null);
        this.selectedActivity = AppUtils.createStateFlow(null);
        // Starts as an empty list rather than null, so observers always receive a list, even
        // before the first load.
        this.activities  = AppUtils.createStateFlow(EmptyList.INSTANCE);
        this.loading     = AppUtils.createStateFlow(Boolean.FALSE);
        this.isRefreshing= AppUtils.createStateFlow(Boolean.FALSE);
        this.events = BaseController.createSharedFlow(0, 0, null, 7);
        // Starts true for a new view model and is kept for as long as the view model lives.
        this.firstLoad = true;
    }

}
