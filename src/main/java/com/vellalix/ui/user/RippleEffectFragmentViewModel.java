/*
 * Holds the ripple screen's state as flows: an isLoading flag created from FALSE; selectedProfile,
 * ripples and currentUser state flows created from null; and an events shared flow. It also keeps
 * the injected sync service.
 */
package com.vellalix.ui.user;

import androidx.lifecycle.ViewModel;

import app.config.VaptSyncService;

import app.helpers.AppUtils;

import app.support2.BaseController;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class RippleEffectFragmentViewModel extends ViewModel {
    public final MutableStateFlow isLoading;
    public final MutableStateFlow selectedProfile;
    public final MutableStateFlow ripples;
    public final MutableStateFlow currentUser;
    public final MutableSharedFlow events;
    /**
     * Stored as syncService although the constructor parameter is named vapt, so code reading it
     * must use syncService.
     */
    public final VaptSyncService syncService;

    public RippleEffectFragmentViewModel(VaptSyncService vapt) {
        Intrinsics.checkNotNullParameter(vapt, "vapt");
        this.syncService = vapt;
        // Each state flow is built by AppUtils.wrapNullable from its starting value, so collectors
        // see FALSE or null before any load.
        this.isLoading = AppUtils.wrapNullable(Boolean.FALSE);
        this.selectedProfile = AppUtils.wrapNullable(null);
        this.ripples = AppUtils.wrapNullable(null);
        this.currentUser = AppUtils.wrapNullable(null);
        this.events = BaseController.createSharedFlow(0, 0, null, 7);
    }
}
