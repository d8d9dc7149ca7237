/*
 * Builds a coroutine body for CustomersFragment that, when resumed, passes four new jobs built
 * from the fragment (a contacts flow collector, a state coroutine, an event coroutine and a
 * website fetch job) to jc.z0_2.m1 with its captured scope. D makes a fresh copy through l, which
 * stores the scope on that copy, and then runs the copy's q with Unit.
 */
package app.ui.handlers;

import com.vellalix.ui.ContactsFlowCollector;
import com.vellalix.ui.CustomersFragment;
import kotlin.Unit;

public final class HostLaunchCoroutine extends cm.h_2 implements jm.e_2 {
    public Object scope;
    public final CustomersFragment host;

    public HostLaunchCoroutine(CustomersFragment customersFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.host = customersFragment;
    }

    @Override
    public final Object D(Object obj, Object obj2) {
        HostLaunchCoroutine hostLaunchCoroutine = (HostLaunchCoroutine) l((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        hostLaunchCoroutine.q(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation l(Object obj, kotlin.coroutines.Continuation continuation) {
        HostLaunchCoroutine hostLaunchCoroutine = new HostLaunchCoroutine(this.host, continuation);
        hostLaunchCoroutine.scope = obj;
        return hostLaunchCoroutine;
    }

    @Override
    public final Object q(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so none of the four calls happen.
        kotlin.ResultKt.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        CustomersFragment customersFragment = this.host;
        // All four calls share the scope and the same null, 0 and 3 arguments, and are made in
        // this fixed order.
        jc.z0_2.m1(coroutineScope, null, 0, new ContactsFlowCollector(customersFragment, null), 3);
        jc.z0_2.m1(coroutineScope, null, 0, new CustomersFragmentStateCoroutine(customersFragment, null), 3);
        jc.z0_2.m1(coroutineScope, null, 0, new CustomersFragmentEventCoroutine(customersFragment, null), 3);
        jc.z0_2.m1(coroutineScope, null, 0, new WebsiteFetchJob(customersFragment, null), 3);
        return Unit.INSTANCE;
    }
}
