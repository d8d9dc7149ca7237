/*
 * Holds state for a link screen as flows: a selectedLink state flow created from null, an
 * isLoading state flow created from FALSE, and an events shared flow, next to the injected sync
 * service.
 */
package com.vellalix.ui.stories;

import androidx.lifecycle.ViewModel;

import app.config.VaptSyncService;

import app.helpers.AppUtils;

import app.support2.BaseController;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LinkStatisticsViewModel extends ViewModel {
    public final MutableStateFlow selectedLink;
    public final MutableStateFlow isLoading;
    public final MutableSharedFlow events;
    public final VaptSyncService vapt;

    public LinkStatisticsViewModel(VaptSyncService vapt) {
        // Throws at construction when vapt is null, so the vapt field is non-null for the object's
        // whole life.
        Intrinsics.checkNotNullParameter(vapt, "vapt");
        this.vapt = vapt;
        this.selectedLink = AppUtils.wrapNullable(null);
        this.isLoading = AppUtils.wrapNullable(Boolean.FALSE);
        this.events = BaseController.createSharedFlow(0, 0, null, 7);
    }
}
