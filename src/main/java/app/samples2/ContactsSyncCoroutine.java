/*
 * A coroutine body tied to a SharedSamplesFragment that hands LoadFirstSamplesCoroutine and
 * LoadSecondSamplesCoroutine, both built for the same fragment, to
 * createCoroutineWithDefaults$default in the scope it receives. l makes a fresh instance that
 * remembers that scope, and D builds one through l and runs its body q with Unit.
 */
package app.samples2;

import app.vellalix.codec.AbstractDecoder;


import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class ContactsSyncCoroutine extends cm.h_2 implements jm.e_2 {
    public Object scope;
    public final SharedSamplesFragment owner;

    public ContactsSyncCoroutine(SharedSamplesFragment sharedSamplesFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = sharedSamplesFragment;
    }

    @Override
    public final Object D(Object receiver, Object completion) {
        // Each D call gets its own instance from l, so the stored scope belongs to that run only.
        ContactsSyncCoroutine contactsSyncCoroutine = (ContactsSyncCoroutine) l((CoroutineScope) receiver, (kotlin.coroutines.Continuation) completion);
        Unit unit = Unit.INSTANCE;
        contactsSyncCoroutine.q(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation l(Object value, kotlin.coroutines.Continuation completion) {
        ContactsSyncCoroutine contactsSyncCoroutine = new ContactsSyncCoroutine(this.owner, completion);
        contactsSyncCoroutine.scope = value;
        return contactsSyncCoroutine;
    }

    @Override
    public final Object q(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the value passed in carries a failure; a success lets the body continue.
        kotlin.ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        AbstractDecoder.createCoroutineWithDefaults$default(coroutineScope, null, 0, new LoadFirstSamplesCoroutine(this.owner, null), 3);
        AbstractDecoder.createCoroutineWithDefaults$default(coroutineScope, null, 0, new LoadSecondSamplesCoroutine(this.owner, null), 3);
        // Returns straight after handing off both, without suspending and without reading any
        // result from either load.
        return Unit.INSTANCE;
    }
}
