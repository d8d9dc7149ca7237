/*
 * Holds a user flow that starts null and three boolean flags that default to false. It starts no
 * work, and nothing in this class changes these values.
 */
package com.vellalix.ui.fragments;

import androidx.lifecycle.ViewModel;

import app.helpers.AppUtils;

import app.config.VaptSyncService;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class MainFragmentNewViewModel extends ViewModel {
    public final VaptSyncService vapt;

    public final MutableStateFlow userFlow;

    public boolean isLoaded;
    public boolean pendingAction;
    public boolean refresh;

    public MainFragmentNewViewModel(VaptSyncService vapt) {
        super();
        this.vapt = vapt;
        this.userFlow = AppUtils.wrapNullable(null);
    }
}
