/*
 * Suspend block bound to a CommunityCustomersFragment that, when run in a coroutine scope, hands
 * seven collector blocks built from that fragment to
 * AbstractDecoder.createCoroutineWithDefaults$default in the same scope and then finishes at once.
 * create copies the block and stores the scope in L$0. invoke runs create followed by
 * invokeSuspend. invokeSuspend reads the scope back from L$0, so it must only run on an instance
 * made by create.
 */
package community;

import kotlin.ResultKt;
import app.vellalix.codec.AbstractDecoder;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class CustomersLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope passed to create. It stays null on an instance built directly by
     * the constructor.
     */
    public Object L$0;
    public final CommunityCustomersFragment this$0;

    public CustomersLoadCoroutine(CommunityCustomersFragment communityCustomersFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = communityCustomersFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A fresh instance is made for each call, so the block can be started more than once
        // without sharing L$0.
        CustomersLoadCoroutine customersLoadCoroutine = (CustomersLoadCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded, and invoke returns Unit in every case.
        customersLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CustomersLoadCoroutine customersLoadCoroutine = new CustomersLoadCoroutine(this.this$0, continuation);
        customersLoadCoroutine.L$0 = value;
        return customersLoadCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure if the result passed in is a failed Result, before any collector is
        // handed on.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        CommunityCustomersFragment communityCustomersFragment = this.this$0;
        // Each call passes the same scope, null and 0 as the middle arguments and 3 as the last.
        // The collectors are handed over in the order listed.
        AbstractDecoder.createCoroutineWithDefaults$default(coroutineScope, null, 0, new CustomersFirstCollector(communityCustomersFragment, null), 3);
        AbstractDecoder.createCoroutineWithDefaults$default(coroutineScope, null, 0, new CustomersSecondCollector(communityCustomersFragment, null), 3);
        AbstractDecoder.createCoroutineWithDefaults$default(coroutineScope, null, 0, new CustomersThirdCollector(communityCustomersFragment, null), 3);
        AbstractDecoder.createCoroutineWithDefaults$default(coroutineScope, null, 0, new CustomersFourthCollector(communityCustomersFragment, null), 3);
        AbstractDecoder.createCoroutineWithDefaults$default(coroutineScope, null, 0, new CustomersFifthCollector(communityCustomersFragment, null), 3);
        AbstractDecoder.createCoroutineWithDefaults$default(coroutineScope, null, 0, new CustomersFlowCollector(communityCustomersFragment, null), 3);
        AbstractDecoder.createCoroutineWithDefaults$default(coroutineScope, null, 0, new CustomersDataCollector(communityCustomersFragment, null), 3);
        return Unit.INSTANCE;
    }
}
