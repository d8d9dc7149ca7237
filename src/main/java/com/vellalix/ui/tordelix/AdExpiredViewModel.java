/*
 * Drives the expired ads list on top of AdBannerBaseViewModel. While enabled, onRefresh raises the
 * shared loadingState and launches a load coroutine; onDispose launches a separate load job.
 */
package com.vellalix.ui.tordelix;

import app.tordelix.AdBannerBaseViewModel;
import app.tordelix.ExpiredAdsLoadJob;
import app.tordelix.LoadExpiredAdsCoroutine;

import app.vellalix.codec.AbstractDecoder;

import kotlin.jvm.internal.Intrinsics;

import app.config.VaptSyncService;

import coroutines.AppContextHolder;

public final class AdExpiredViewModel extends AdBannerBaseViewModel {
    public final VaptSyncService vapt;
    public boolean enabled = true;

    public AdExpiredViewModel(VaptSyncService vapt) {
        Intrinsics.checkNotNullParameter(vapt, "vapt");
        this.vapt = vapt;
    }

    @Override
    public final void onDispose() {
        // Ignores enabled and leaves loadingState alone, unlike onRefresh.
        AbstractDecoder.createCoroutineWithDefaults(AppContextHolder.viewModelScope(this), null, 0, new ExpiredAdsLoadJob(this, null), 3);
    }

    @Override
    public final void onRefresh() {
        // Set true before the check, so when disabled, observers see true and then false right
        // away, and no coroutine starts.
        this.loadingState.setValue(Boolean.TRUE);
        if (!this.enabled) {
            this.loadingState.setValue(Boolean.FALSE);
        } else {
            AbstractDecoder.createCoroutineWithDefaults(AppContextHolder.viewModelScope(this), null, 0, new LoadExpiredAdsCoroutine(this, null), 3);
        }
    }
}
