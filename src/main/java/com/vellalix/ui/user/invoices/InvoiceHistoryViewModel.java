/*
 * Holds the state for an invoice list. The invoices flow starts as an empty list, and the loading
 * and refreshing flags start false. A string-event shared flow carries messages. The class
 * declares no methods, so callers read and update these public fields and flows directly.
 */
package com.vellalix.ui.user.invoices;

import androidx.lifecycle.ViewModel;

import app.config.VaptSyncService;
import app.helpers.AppUtils;
import app.support2.BaseController;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.List;

import app.invoice.InvoiceItem;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class InvoiceHistoryViewModel extends ViewModel {
    public final VaptSyncService api;
    /**
     * Starts true. Nothing in this class changes it.
     */
    public boolean hasMore;
    public final MutableStateFlow<List<InvoiceItem>> invoices;
    public final MutableStateFlow<Boolean> isLoading;
    public final MutableStateFlow<Boolean> isRefreshing;
    /**
     * Starts null; the constructor never assigns it.
     */
    public Long lastInvoiceId;
    public final MutableSharedFlow<String> events;
    /**
     * Starts true. Nothing in this class resets it.
     */
    public boolean isFirstLoad;

    public InvoiceHistoryViewModel(VaptSyncService vapt) {
        Intrinsics.checkNotNullParameter(vapt, "vapt");
        this.api = vapt;
        this.invoices = AppUtils.stateFlow(CollectionsKt.emptyList());
        this.hasMore = true;
        this.isLoading = AppUtils.stateFlow(Boolean.FALSE);
        this.isRefreshing = AppUtils.stateFlow(Boolean.FALSE);
        this.events = BaseController.newSharedFlow(0, 0, null, 7);
        this.isFirstLoad = true;
    }
}
