/*
 * Holds the state for an orders list. The orders flow of InvoiceDetails starts as null, the
 * loading flag starts false, and a shared flow carries string events. The class has no methods, so
 * callers set profileId and invoiceId and update the flows directly.
 */
package com.vellalix.ui.user.invoices.orderslist;

import androidx.lifecycle.ViewModel;

import app.config.VaptSyncService;
import app.helpers.AppUtils;
import app.support2.BaseController;

import app.invoice.InvoiceDetails;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class OrdersListViewModel extends ViewModel {
    public final VaptSyncService api;
    public final MutableSharedFlow<String> events;
    public final MutableStateFlow<Boolean> isLoading;
    public final MutableStateFlow<InvoiceDetails> orders;
    /** The invoice shown, kept for the pull-to-refresh; set by refreshInvoice. */
    public String profileId;
    /**
     * Stays null until a caller assigns it; the constructor leaves it unset.
     */
    public String invoiceId;

    public OrdersListViewModel(VaptSyncService vapt) {
        Intrinsics.checkNotNullParameter(vapt, "vapt");
        this.api = vapt;
        this.orders = AppUtils.stateFlow(null);
        this.isLoading = AppUtils.stateFlow(Boolean.FALSE);
        this.events = BaseController.newSharedFlow(0, 0, null, 7);
    }
}
