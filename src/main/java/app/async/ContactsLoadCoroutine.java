/*
 * Coroutine body that, when run in a scope, passes five collector jobs for ContactsNewFragment to
 * AbstractDecoder.createCoroutineWithDefaults, all in that same scope, and then completes. create
 * builds a fresh instance that holds the fragment and stores the scope. invoke runs create and
 * then invokeSuspend, so the scope is always set before invokeSuspend casts it. The body never
 * suspends: it returns Unit right after the five calls and does not wait for any of the jobs.
 */
package app.async;

import app.vellalix.codec.AbstractDecoder;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ContactsLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope passed to create. It is null on an instance made by the constructor
     * alone, so invokeSuspend must only run on an instance produced by create.
     */
    public Object scope;
    public final ContactsNewFragment fragment;

    public ContactsLoadCoroutine(ContactsNewFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ContactsLoadCoroutine contactsLoadCoroutine = new ContactsLoadCoroutine(fragment, continuation);
        contactsLoadCoroutine.scope = obj;
        return contactsLoadCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ContactsLoadCoroutine contactsLoadCoroutine = (ContactsLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        contactsLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value it was resumed with carries a failure, so no job is requested
        // after an error.
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        AbstractDecoder.createCoroutineWithDefaults(scope, null, 0, new ContactsGroupCollectJob(fragment, null), 3);
        AbstractDecoder.createCoroutineWithDefaults(scope, null, 0, new ContactsEmailCollectJob(fragment, null), 3);
        AbstractDecoder.createCoroutineWithDefaults(scope, null, 0, new ContactsFollowUpCollectJob(fragment, null), 3);
        AbstractDecoder.createCoroutineWithDefaults(scope, null, 0, new ContactsStatusCollectJob(fragment, null), 3);
        AbstractDecoder.createCoroutineWithDefaults(scope, null, 0, new ContactsFlowCollectJob(fragment, null), 3);
        return Unit.INSTANCE;
    }
}
