/*
 * Suspend lambda that shows each received string as a long toast, using the contacts fragment's
 * context.
 */
package app.async;

import android.widget.Toast;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ToastCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object message;
    public final ContactsNewFragment fragment;

    public ToastCollector(ContactsNewFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((ToastCollector) create((String) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        ToastCollector toastCollector = new ToastCollector(fragment, continuation);
        // create stores the argument in message, which invokeSuspend reads. invoke always goes
        // through create, so message is set before the body runs.
        toastCollector.message = o;
        return toastCollector;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        String text = (String) this.message;
        // The body never suspends and returns Unit; the fragment context is read at the moment the
        // toast is shown.
        Toast.makeText(fragment.getContext(), text, Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}
