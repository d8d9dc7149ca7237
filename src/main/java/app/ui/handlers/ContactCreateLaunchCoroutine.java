/*
 * Builds a coroutine body for the contact-create screen that, when resumed, passes two new
 * continuations to jc.z0_2.m1 with its captured scope: one given the activity and the popup menu,
 * the other only the activity. D makes a fresh copy through l and runs that copy's q with Unit; l
 * stores the scope it receives on the copy, and q reads it, so q needs an instance made by l.
 */
package app.ui.handlers;

import androidx.appcompat.widget.PopupMenu;

import com.vellalix.ui.ContactCreateActivity;
import com.vellalix.ui.ContactCreateErrorContinuation;
import com.vellalix.ui.ContactCreateLoadContinuation;
import kotlin.Unit;

/**
 * Launches the loading and error coroutines of the contact-create screen in its scope.
 */
public final class ContactCreateLaunchCoroutine extends cm.h_2 implements jm.e_2 {
    public Object scope;
    public final ContactCreateActivity activity;
    public final PopupMenu data;

    public ContactCreateLaunchCoroutine(ContactCreateActivity activity, PopupMenu data, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final Object D(Object obj, Object obj2) {
        ContactCreateLaunchCoroutine contactCreateLaunchCoroutine = (ContactCreateLaunchCoroutine) l((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        contactCreateLaunchCoroutine.q(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation l(Object obj, kotlin.coroutines.Continuation continuation) {
        ContactCreateLaunchCoroutine contactCreateLaunchCoroutine = new ContactCreateLaunchCoroutine(this.activity, this.data, continuation);
        contactCreateLaunchCoroutine.scope = obj;
        return contactCreateLaunchCoroutine;
    }

    @Override
    public final Object q(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows when the resumed result holds an exception, so a failed result
        // stops q before either call is made.
        kotlin.ResultKt.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        // Both calls get the same scope and the same null, 0 and 3 arguments, and run one after
        // the other in this order.
        jc.z0_2.m1(coroutineScope, null, 0, new ContactCreateLoadContinuation(this.activity, this.data, null), 3);
        jc.z0_2.m1(coroutineScope, null, 0, new ContactCreateErrorContinuation(this.activity, null), 3);
        return Unit.INSTANCE;
    }
}
