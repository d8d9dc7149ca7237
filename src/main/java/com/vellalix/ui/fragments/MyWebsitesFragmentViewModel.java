/*
 * Holds a user flow that starts null, an event stream and a loading flag that starts false. As
 * soon as it is built it launches MyWebsitesLoadCoroutine2 in its own scope, passing this model.
 */
package com.vellalix.ui.fragments;

import app.async.MyWebsitesLoadCoroutine2;

import androidx.lifecycle.ViewModel;

import app.helpers.AppUtils;
import app.vellalix.codec.AbstractDecoder;
import app.support2.BaseController;

import coroutines.AppContextHolder;

import app.config.VaptSyncService;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MyWebsitesFragmentViewModel extends ViewModel {
    public final VaptSyncService vapt;

    public final MutableStateFlow userFlow;

    public final MutableSharedFlow eventChannel;

    public final MutableStateFlow loadingFlow;

    public MyWebsitesFragmentViewModel(VaptSyncService vapt) {
        super();
        this.vapt = vapt;
        this.userFlow = AppUtils.wrapNullable(null);
        this.eventChannel = BaseController.createSharedFlow(0, 0, null, 7);
        this.loadingFlow = AppUtils.wrapNullable(Boolean.FALSE);
        // The launch comes last, after every field is assigned, so the job never sees an unset
        // flow.
        AbstractDecoder.createCoroutineWithDefaults(AppContextHolder.getViewModelScope(this), null, 0, new MyWebsitesLoadCoroutine2(this, null), 3);
    }
}
