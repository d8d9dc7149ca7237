/*
 * Holds the API service and the contact profile for the contact-details screen. contactDetails
 * starts as null, and the fragment renders a null profile as all rows not shared.
 */
package com.vellalix.ui.user.contactdetails;

import androidx.lifecycle.ViewModel;

import app.config.VaptSyncService;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.helpers.AppUtils;

public final class UserContactDetailsViewModel extends ViewModel {
    public final VaptSyncService api;
    public final MutableStateFlow contactDetails;

    public UserContactDetailsViewModel(VaptSyncService vapt) {
        Intrinsics.checkNotNullParameter(vapt, "vapt");
        this.api = vapt;
        this.contactDetails = AppUtils.stateFlow(null);
    }
}
