/*
 * Holds customer-screen state: a loading flag that starts false, a customer list that starts as an
 * empty list rather than null, a string event stream and a mutable count that starts at 0. Unlike
 * the contacts model, it starts no work when it is built.
 */
package com.vellalix.ui.fragments;

import androidx.lifecycle.ViewModel;

import app.helpers.AppUtils;
import app.support2.BaseController;

import app.config.VaptSyncService;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

public final class CustomersFragmentViewModel extends ViewModel {
    public final VaptSyncService vapt;

    public final MutableStateFlow<Boolean> loadingFlow;

    public final MutableStateFlow<List<Object>> customersFlow;

    public final MutableSharedFlow<String> eventChannel;
    public int customerCount;

    public CustomersFragmentViewModel(VaptSyncService vapt) {
        super();
        this.vapt = vapt;
        this.loadingFlow = AppUtils.wrapNullable(Boolean.FALSE);
        this.customersFlow = AppUtils.wrapNullable(CollectionsKt.emptyList());
        this.eventChannel = BaseController.createSharedFlow(0, 0, null, 7);
    }
}
