/*
 * Holds one state flow, downloadingStatus, which starts at DownloadStatus.STATUS_STALE and is kept
 * across view recreation.
 */
package com.vellalix.ui.campaigns;

import androidx.lifecycle.ViewModel;

import app.campaigns.DownloadStatus;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.helpers.AppUtils;

public final class PhotoAssetViewFragmentViewModel extends ViewModel {
    public final MutableStateFlow downloadingStatus = AppUtils.wrapNullable(DownloadStatus.STATUS_STALE);
}
