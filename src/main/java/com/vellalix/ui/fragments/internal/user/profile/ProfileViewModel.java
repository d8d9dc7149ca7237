/*
 * Holds the profile screen's state as flows over a VaptSyncService: a load result, the current
 * user, a loading flag and an events shared flow. The constructor seeds the user flow from the
 * service's cached profile, then launches two coroutines in viewModelScope, setting loadingState
 * to true before each. resolveUrl builds a link for the current user's profile number through
 * LinkHelper.
 */
package com.vellalix.ui.fragments.internal.user.profile;

import androidx.lifecycle.ViewModel;

import app.ui.profile.ObjectRefSetter;
import app.ui.profile.LoadProfileCoroutine;
import app.ui.profile.ResetLoadingCoroutine;

import links.LinkHelper;

import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.jvm.internal.Intrinsics;

import app.datamodels.UserStatusResult;
import app.datamodels.UserProfile;

import app.config.VaptSyncService;

import app.support2.BaseController;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.helpers.AppUtils;

import app.vellalix.codec.AbstractDecoder;

import scopes.AppContextHolder;

public final class ProfileViewModel extends ViewModel {
    public final VaptSyncService repository;
    public final MutableStateFlow loadState;
    public final MutableStateFlow userState;
    public final MutableStateFlow loadingState;
    public final MutableSharedFlow events;

    public ProfileViewModel(VaptSyncService vapt) {
        super();
        Intrinsics.checkNotNullParameter(vapt, "vapt");
        this.repository = vapt;
        this.loadState = AppUtils.wrapNullable(new UserStatusResult());
        this.userState = AppUtils.wrapNullable(null);
        this.loadingState = AppUtils.wrapNullable(false);
        this.events = BaseController.createSharedFlow(0, 0, null, 7);
        UserProfile responseUser = vapt.userProfile;
        // With no cached profile, userState keeps its initial null until a later update sets it.
        if (responseUser != null) {
            this.userState.setValue(responseUser);
        }
        // Set before each launch, so the flag reads true while the LoadProfileCoroutine and
        // ResetLoadingCoroutine coroutines run.
        this.loadingState.setValue(true);
        AbstractDecoder.createCoroutineWithDefaults(AppContextHolder.viewModelScope(this), null, 0, new LoadProfileCoroutine(this, null), 3);
        this.loadingState.setValue(true);
        AbstractDecoder.createCoroutineWithDefaults(AppContextHolder.viewModelScope(this), null, 0, new ResetLoadingCoroutine(this, null), 3);
    }

    public final String resolveUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // result.element starts as null, and only the ObjectRefSetter callback can set it.
        ObjectRef result = new ObjectRef();
        VaptSyncService repository = this.repository;
        UserProfile user = repository.userProfile;
        if (user != null) {
            Number userId = user.getProfileNumber();
            if (userId != null) {
                // the callback stores the produced link in result
                LinkHelper.createLink(repository, userId.intValue(), url, new ObjectRefSetter(0, result));
            }
        }
        // Returns null when there is no user, no profile number, or no value stored through the
        // callback by the time createLink returns.
        return (String) result.element;
    }
}
