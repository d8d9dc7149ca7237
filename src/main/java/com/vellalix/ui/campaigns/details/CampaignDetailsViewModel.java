/*
 * Holds the campaign details screen's state as flows: the campaign, starting at null; a loading
 * flag, starting at false; a download status, starting at STATUS_STALE; and a shared events flow.
 * The fragment launches CampaignDetailsLoadCampaignJob against this view model, and the injected
 * VaptSyncService is kept as repository.
 */
package com.vellalix.ui.campaigns.details;

import androidx.lifecycle.ViewModel;

import app.campaigns.DownloadStatus;

import kotlin.jvm.internal.Intrinsics;

import app.config.VaptSyncService;

import app.support2.BaseController;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.font.FontActionHandler;

import app.helpers.AppUtils;

public final class CampaignDetailsViewModel extends ViewModel {
    public final VaptSyncService repository;
    public final MutableStateFlow campaign;
    public final MutableStateFlow isLoading;
    public final MutableSharedFlow events;
    public final MutableStateFlow status;
    public final FontActionHandler refreshAction;

    public CampaignDetailsViewModel(VaptSyncService vaptSyncService) {
        // A null service fails here, before any field is set.
        Intrinsics.checkNotNullParameter(vaptSyncService, "vapt");
        this.repository = vaptSyncService;
        this.campaign = AppUtils.wrapNullable(null);
        this.isLoading = AppUtils.wrapNullable(Boolean.FALSE);
        this.events = BaseController.createSharedFlow(0, 0, null, 7);
        this.status = AppUtils.wrapNullable(DownloadStatus.STATUS_STALE);
        this.refreshAction = new FontActionHandler(this, 17);
    }
}
