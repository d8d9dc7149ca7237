/*
 * Drives the scheduled ads list: onRefresh marks loadingState and launches ScheduledAdsLoadJob
 * only while enabled is true. Unlike the expired and live view models, onDispose here also resets
 * enabled, so a later refresh runs unless enabled is cleared again.
 */
package com.vellalix.ui.tordelix;

import app.tordelix.AdBannerBaseViewModel;
import app.tordelix.ScheduledAdsLoadJob;
import app.tordelix.AdScheduledLoader;

import app.vellalix.codec.AbstractDecoder;

import kotlin.jvm.internal.Intrinsics;

import app.config.VaptSyncService;

import coroutines.AppContextHolder;

public final class AdScheduledViewModel extends AdBannerBaseViewModel {
    public final VaptSyncService vapt;
    /**
     * Public and starts true; a false value makes onRefresh end at once.
     */
    public boolean enabled = true;

    public AdScheduledViewModel(VaptSyncService vapt) {
        Intrinsics.checkNotNullParameter(vapt, "vapt");
        this.vapt = vapt;
    }

    /**
     * Re-enables loading and launches {@link AdScheduledLoader}.
     */
    @Override
    public final void onDispose() {
        this.enabled = true;
        AbstractDecoder.createCoroutineWithDefaults(AppContextHolder.viewModelScope(this), null, 0, new AdScheduledLoader(this, null), 3);
    }

    @Override
    public final void onRefresh() {
        // Raised before the enabled check, so even a skipped refresh sets loadingState twice.
        this.loadingState.setValue(Boolean.TRUE);
        if (!this.enabled) {
            this.loadingState.setValue(Boolean.FALSE);
        } else {
            AbstractDecoder.createCoroutineWithDefaults(AppContextHolder.viewModelScope(this), null, 0, new ScheduledAdsLoadJob(this, null), 3);
        }
    }
}
