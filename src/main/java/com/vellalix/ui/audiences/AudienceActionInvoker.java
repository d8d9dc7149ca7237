/*
 * Wraps the removal of one audience as a no-argument callback. Invoking it fetches the list
 * fragment's view model and launches a removal coroutine for the captured audience id in that
 * model's scope.
 */
package com.vellalix.ui.audiences;

import app.vellalix.codec.AbstractDecoder;

import app.datamodels.Audience;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import coroutines.AppContextHolder;
import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;

/**
 * Runs the list view model's job for the captured audience.
 */
public final class AudienceActionInvoker extends Lambda<Object> implements Function0<Object> {
    public final AudiencesListFragment fragment;
    public final Audience audience;

    public AudienceActionInvoker(AudiencesListFragment fragment, Audience audience) {
        // The argument 0 gives the Lambda an arity of 0, which matches Function0.
        super(0);
        this.fragment = fragment;
        this.audience = audience;
    }

    @Override
    public final Object invoke() {
        int i = AudiencesListFragment.DEFAULT_LIST_ID;
        AudiencesListFragment.AudienceFragmentViewModel viewModel = fragment.getAudienceViewModel();
        String audienceId = audience.audienceId;
        // A null audienceId fails here with an exception that names it, before any coroutine
        // starts.
        Intrinsics.checkNotNullParameter(audienceId, "audienceId");
        // invoke returns Unit at once and does not wait for the removal coroutine.
        AbstractDecoder.createCoroutineWithDefaults(AppContextHolder.viewModelScope(viewModel), Dispatchers.getDefault(), 0, new RemoveAudienceCoroutine(viewModel, audienceId, null), 2);
        return Unit.INSTANCE;
    }
}
