package com.vellalix.ui.fragments;

import androidx.lifecycle.ViewModel;

import app.helpers.AppUtils;

import app.config.VaptSyncService;
import app.datamodels.UserProfile;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class HelpFragmentViewModel extends ViewModel {
    public final VaptSyncService vapt;

    /**
     * The user's referrer (sponsor). Starts null, so collectors must handle having no content yet.
     */
    public final MutableStateFlow<UserProfile> contentFlow;

    public HelpFragmentViewModel(VaptSyncService vapt) {
        super();
        this.vapt = vapt;
        this.contentFlow = AppUtils.wrapNullable(null);
    }
}
