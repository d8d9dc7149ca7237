/*
 * Holds the state for an invoice-details screen: a loading flag that starts false, a string-event
 * shared flow, and a state flow named invoice. The invoice flow is typed UserProfile and starts as
 * null until callers set it, since the class has no methods of its own.
 */
package com.vellalix.ui.user.invoices.invoicedetails;

import androidx.lifecycle.ViewModel;

import app.config.VaptSyncService;
import app.datamodels.UserProfile;
import app.helpers.AppUtils;
import app.support2.BaseController;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class InvoiceDetailsViewModel extends ViewModel {
    public final VaptSyncService api;
    public final MutableSharedFlow<String> events;
    public final MutableStateFlow<UserProfile> invoice;
    public final MutableStateFlow<Boolean> isLoading;

    public InvoiceDetailsViewModel(VaptSyncService vapt) {
        Intrinsics.checkNotNullParameter(vapt, "vapt");
        this.api = vapt;
        this.isLoading = AppUtils.stateFlow(Boolean.FALSE);
        this.events = BaseController.newSharedFlow(0, 0, null, 7);
        this.invoice = AppUtils.stateFlow(null);
    }
}
