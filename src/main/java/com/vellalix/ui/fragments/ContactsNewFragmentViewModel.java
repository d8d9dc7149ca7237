/*
 * Holds the contacts screen's state as flows: contact, search and selection start null, the
 * loading flag starts false, and there is an event stream. The constructor starts a LoadLeadsJob
 * and then a SyncContactsJob on the IO dispatcher, giving each this ViewModel. It raises the
 * loading flag between the two launches.
 */
package com.vellalix.ui.fragments;

import app.async.LoadLeadsJob;
import app.async.SyncContactsJob;

import androidx.lifecycle.ViewModel;

import app.helpers.AppUtils;
import app.vellalix.codec.AbstractDecoder;
import app.support2.BaseController;

import coroutines.AppContextHolder;
import kotlinx.coroutines.Dispatchers;

import app.config.VaptSyncService;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ContactsNewFragmentViewModel extends ViewModel {
    public final VaptSyncService vapt;

    public final MutableStateFlow selectedFlow;

    public final MutableStateFlow searchFlow;

    public final MutableStateFlow loadingFlow;

    public final MutableStateFlow contactFlow;

    public final MutableSharedFlow eventChannel;

    public ContactsNewFragmentViewModel(VaptSyncService vapt) {
        super();
        this.vapt = vapt;
        this.contactFlow = AppUtils.wrapNullable(null);
        this.searchFlow = AppUtils.wrapNullable(null);
        this.selectedFlow = AppUtils.wrapNullable(null);
        this.loadingFlow = AppUtils.wrapNullable(Boolean.FALSE);
        this.eventChannel = BaseController.createSharedFlow(0, 0, null, 7);
        // The load is started only after every flow field is assigned, so the job never sees a
        // null flow.
        loadContacts();
        // The flag goes up once the load is launched, not once it finishes, and nothing in this
        // class sets it back to false.
        this.loadingFlow.setValue(Boolean.TRUE);
        AbstractDecoder.createCoroutineWithDefaults(AppContextHolder.getViewModelScope(this), Dispatchers.getIO(), 0, new SyncContactsJob(this, null), 2);
    }

    /**
     * Each call starts one more LoadLeadsJob in the view model's scope, and nothing here cancels
     * or waits for an earlier one.
     */
    public final void loadContacts() {
        AbstractDecoder.createCoroutineWithDefaults(AppContextHolder.getViewModelScope(this), Dispatchers.getIO(), 0, new LoadLeadsJob(this, null), 2);
    }
}
