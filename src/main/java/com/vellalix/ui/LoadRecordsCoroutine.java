/*
 * Coroutine body that reads activity records from the vapt user database, starting from a
 * timestamp that DateCalculator computes from the Clock. It stores the result in the view model's
 * selectedContact value. The query runs inline on whichever dispatcher launched the coroutine,
 * since no executor or context switch is used.
 */
package com.vellalix.ui;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.db.AppDatabase;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import app.config.VaptSyncService;

import time.Clock;
import time.DateCalculator;
import kotlin.jvm.internal.Intrinsics;

public final class LoadRecordsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactsActivity.ContactsActivityViewModel viewModel;

    public LoadRecordsCoroutine(ContactsActivity.ContactsActivityViewModel contactsActivityViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = contactsActivityViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadRecordsCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoadRecordsCoroutine coroutine = (LoadRecordsCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend returns Unit on every path without suspending, so the query and the store
        // both finish before invoke returns.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ArrayList records;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        VaptSyncService vaptSyncService = this.viewModel.vapt;
        Intrinsics.checkNotNullParameter(vaptSyncService, "<this>");
        long since = new DateCalculator(Clock.INSTANCE).calculate().timestamp;
        try {
            records = ((AppDatabase) vaptSyncService.getVaptUserDatabase()).getActivitiesSince(since);
        } catch (Throwable e) {
            records = null;
        }
        this.viewModel.selectedContact.setValue(records);
        return Unit.INSTANCE;
    }
}
