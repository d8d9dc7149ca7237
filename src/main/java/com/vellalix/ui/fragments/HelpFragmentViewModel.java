package com.vellalix.ui.fragments;

import androidx.lifecycle.ViewModel;

import app.helpers.AppUtils;

import app.config.VaptSyncService;
import app.datamodels.UserProfile;

import flows.ResultChannel;

public final class HelpFragmentViewModel extends ViewModel {
    public final VaptSyncService vapt;

    /**
     * The user's referrer (sponsor). Starts null, so collectors must handle having no content yet.
     */
    public final ResultChannel<UserProfile> contentFlow;

    public HelpFragmentViewModel(VaptSyncService vapt) {
        super();
        this.vapt = vapt;
        this.contentFlow = AppUtils.wrapNullable(null);
    }
}
