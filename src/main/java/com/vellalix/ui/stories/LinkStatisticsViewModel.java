package com.vellalix.ui.stories;

import androidx.lifecycle.ViewModel;

import app.config.VaptSyncService;

import app.helpers.AppUtils;

import app.support2.BaseController;

import runtime.Intrinsics;

import flow.Channel;
import flow.ResultChannel;

/**
 * State for the link statistics screen. selectedLink starts empty and isLoading starts false.
 * events carries one-off events as a shared stream.
 */
public final class LinkStatisticsViewModel extends ViewModel {
    public final ResultChannel selectedLink;
    public final ResultChannel isLoading;
    public final Channel events;
    public final VaptSyncService vapt;

    public LinkStatisticsViewModel(VaptSyncService vapt) {
        Intrinsics.checkNotNullParameter(vapt, "vapt");
        this.vapt = vapt;
        this.selectedLink = AppUtils.wrapNullable(null);
        this.isLoading = AppUtils.wrapNullable(Boolean.FALSE);
        this.events = BaseController.createSharedFlow(0, 0, null, 7);
    }
}
