/*
 * Coroutine body for the orders list fragment. When run in a scope, it hands three collector
 * objects (UI state, errors, and a third flow) to
 * AbstractDecoder.createCoroutineWithDefaults$default together with that scope, then returns Unit
 * without waiting on them. invoke builds a fresh instance through create, which carries the
 * fragment over and stores the scope in scopeValue, and then runs it at once.
 */
package app.ui.invoices;

import app.vellalix.codec.AbstractDecoder;
import com.vellalix.ui.user.invoices.orderslist.OrdersListFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class OrdersListLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the CoroutineScope passed to create; invokeSuspend casts it back to that type.
     */
    public Object scopeValue;
    public final OrdersListFragment fragment;

    public OrdersListLoadContinuation(OrdersListFragment fragment, Continuation continuation) {

        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {

        OrdersListLoadContinuation continuation = (OrdersListLoadContinuation)this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;

        // Starts the body with Unit as the resume value; whatever invokeSuspend returns is
        // discarded and Unit is returned.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {

        OrdersListLoadContinuation continuation = new OrdersListLoadContinuation(this.fragment, completion);

        continuation.scopeValue = value;

        return continuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it before any collector is
        // handed off.
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope)this.scopeValue;

        // The three calls use the same arguments apart from the collector: null, 0, the collector
        // and 3.
        AbstractDecoder.createCoroutineWithDefaults$default(scope, null, 0, new OrdersListUiStateCollector(this.fragment, null), 3);
        AbstractDecoder.createCoroutineWithDefaults$default(scope, null, 0, new OrdersListErrorCollector(this.fragment, null), 3);
        AbstractDecoder.createCoroutineWithDefaults$default(scope, null, 0, new OrdersListFlowCollector(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
