/*
 * Holds the notes screen's state: an isSaving flag created from FALSE, and the notes text created
 * from null. UserNotesFragment treats null as "not loaded yet" and compares notes against the
 * edited text before saving.
 */
package com.vellalix.ui.user;

import androidx.lifecycle.ViewModel;

import app.config.VaptSyncService;

import app.helpers.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class UserNotesFragmentViewModel extends ViewModel {
    public final MutableStateFlow isSaving;
    public final MutableStateFlow notes;
    public final VaptSyncService vapt;

    public UserNotesFragmentViewModel(VaptSyncService vapt) {
        Intrinsics.checkNotNullParameter(vapt, "vapt");
        this.vapt = vapt;
        this.isSaving = AppUtils.wrapNullable(Boolean.FALSE);
        // Stays null until a load sets it, which blocks saving in UserNotesFragment.onDestroyView.
        this.notes = AppUtils.wrapNullable(null);
    }
}
