/*
 * Suspend lambda bound to an invoice history fragment. invoke builds a fresh copy through create,
 * stores the scope on that copy and runs its body once. The body hands four collectors for
 * loading, errors, the list and paging to that same scope, then finishes without suspending.
 */
package app.invoices;

import kotlin.coroutines.Continuation;

import app.vellalix.codec.AbstractDecoder;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.vellalix.ui.user.invoices.InvoiceHistoryFragment;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class InvoiceLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final InvoiceHistoryFragment fragment;

    public InvoiceLoadCoroutine(InvoiceHistoryFragment invoiceHistoryFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = invoiceHistoryFragment;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        // create returns a new instance tied to the same fragment, so the scope is stored on the
        // copy and this instance is not changed.
        InvoiceLoadCoroutine coroutineCreate = (InvoiceLoadCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);

        Unit unit = Unit.INSTANCE;

        // The body's return value is dropped, and invoke always returns Unit.
        coroutineCreate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        InvoiceLoadCoroutine coroutineNew = new InvoiceLoadCoroutine(fragment, continuation);
        coroutineNew.scope = obj;
        return coroutineNew;
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failed result is rethrown before any collector is started.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope)this.scope;
        InvoiceHistoryFragment viewModel = fragment;
        // All four calls use the same scope and fragment, a null continuation and identical
        // arguments. They are made in this order.
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new InvoiceHistoryLoadingCollector(viewModel, null), 3);
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new InvoiceHistoryErrorCollector(viewModel, null), 3);
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new InvoiceHistoryListCollector(viewModel, null), 3);

        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new InvoiceHistoryPagingCollector(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
