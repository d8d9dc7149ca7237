/*
 * Starts, in one coroutine scope, seven collectors and continuations that feed the contacts list
 * fragment. invoke and run both end in invokeSuspend, which reads the scope from data, so data
 * must be set before it runs. create makes a new instance carrying the scope for each launch. The
 * block never suspends and returns Unit once every job has been handed to syncMessages.
 */
package app.ui.handlers;

import com.vellalix.ui.ContactsFilterCollector;
import com.vellalix.ui.ContactsGroupCollector;
import com.vellalix.ui.ContactsListCollector;
import com.vellalix.ui.ContactsFragmentSyncContinuation;
import com.vellalix.ui.ContactsFragmentLoadContinuation;
import com.vellalix.ui.ContactsFragmentFilterContinuation;
import com.vellalix.ui.ContactsFragmentRefreshContinuation;
import com.vellalix.ui.ContactsListFragment;

import app.vellalix.codec.AbstractDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that starts the collectors of ContactsListFragment in its scope.
 */
public final class ContactsLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope between create or run and invokeSuspend; it is null until one of
     * them sets it.
     */
    public Object data;
    public final ContactsListFragment fragment;

    public ContactsLoadCoroutine(ContactsListFragment contactsListFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = contactsListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Working on a copy from create leaves this instance's data untouched, so the same lambda
        // can be invoked for several scopes.
        ContactsLoadCoroutine contactsLoadCoroutine = (ContactsLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        contactsLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ContactsLoadCoroutine contactsLoadCoroutine = new ContactsLoadCoroutine(this.fragment, continuation);
        contactsLoadCoroutine.data = obj;
        return contactsLoadCoroutine;
    }

    /** Starts the collectors in the given scope, as a launch of this block does. */
    public final void run(CoroutineScope scope) {
        this.data = scope;
        invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.data;
        ContactsListFragment contactsListFragment = this.fragment;
        // All seven calls share the trailing arguments null, 0 and 3, and the jobs are handed over
        // in the order listed.
        AbstractDecoder.syncMessages(coroutineScope, null, 0, new ContactsFilterCollector(contactsListFragment, null), 3);
        AbstractDecoder.syncMessages(coroutineScope, null, 0, new ContactsGroupCollector(contactsListFragment, null), 3);
        AbstractDecoder.syncMessages(coroutineScope, null, 0, new ContactsListCollector(contactsListFragment, null), 3);
        AbstractDecoder.syncMessages(coroutineScope, null, 0, new ContactsFragmentSyncContinuation(contactsListFragment, null), 3);
        AbstractDecoder.syncMessages(coroutineScope, null, 0, new ContactsFragmentLoadContinuation(contactsListFragment, null), 3);
        AbstractDecoder.syncMessages(coroutineScope, null, 0, new ContactsFragmentFilterContinuation(contactsListFragment, null), 3);
        AbstractDecoder.syncMessages(coroutineScope, null, 0, new ContactsFragmentRefreshContinuation(contactsListFragment, null), 3);
        return Unit.INSTANCE;
    }
}
