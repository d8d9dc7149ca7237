/*
 * Coroutine body that starts loading contacts for the contacts view model. It gives the shared
 * PoolExecutor a CachedProductsDelivery task built from the view model's vapt service and a
 * ContactsListObserver, then returns at once. ContactsListObserver is the piece that writes a
 * received list into the view model's contacts value.
 */
package com.vellalix.ui;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.executor.PoolExecutor;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import app.config.VaptSyncService;

import app.cache.CachedProductsDelivery;
import kotlin.jvm.internal.Intrinsics;

public final class LoadContactsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactsActivity.ContactsActivityViewModel viewModel;

    public LoadContactsCoroutine(ContactsActivity.ContactsActivityViewModel contactsActivityViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = contactsActivityViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each launch gets a new instance bound to the same view model; the value argument is not
        // used.
        return new LoadContactsCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoadContactsCoroutine coroutine = (LoadContactsCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend returns Unit on every path without suspending, so invoke runs the body to
        // the end and returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ContactsActivity.ContactsActivityViewModel model = this.viewModel;
        VaptSyncService vapt = model.vapt;
        ContactsListObserver observer = new ContactsListObserver(model);
        Intrinsics.checkNotNullParameter(vapt, "<this>");
        // The coroutine does not wait for this task; it finishes as soon as the task is handed to
        // the executor.
        PoolExecutor.INSTANCE.execute(new CachedProductsDelivery(vapt, observer, 1));
        return Unit.INSTANCE;
    }
}
