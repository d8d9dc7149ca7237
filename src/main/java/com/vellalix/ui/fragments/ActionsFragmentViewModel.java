/*
 * Holds the state that ActionsFragment shares across view re-creation: the VaptSyncService it was
 * built with, a LiveData of Capabilities, and a Boolean state flow that starts from false.
 */
package com.vellalix.ui.fragments;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import app.config.VaptSyncService;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.helpers.AppUtils;

public final class ActionsFragmentViewModel extends ViewModel {
    public final VaptSyncService vapt;

    /**
     * Raw type; ActionsFragment casts its value to Capabilities, so only Capabilities objects may
     * be posted.
     */
    public final MutableLiveData capabilities = new MutableLiveData();

    public final MutableStateFlow<Boolean> enabledState =
            AppUtils.wrapNullable(false);

    public ActionsFragmentViewModel(final VaptSyncService vapt) {
        super();
        // A null vapt fails here, at construction, rather than later in
        // ActivityUtils.getCapabilities.
        Intrinsics.checkNotNullParameter(vapt, "vapt");

        this.vapt = vapt;
    }
}
