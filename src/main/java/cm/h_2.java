/*
 * Maps SuspendLambda's create, invokeSuspend and invoke onto the abstract l, q and D. A subclass
 * implements only those three, and each call passes its arguments unchanged to its counterpart.
 */
package cm;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under its shrunk name: l = create, q = invokeSuspend,
 * D = invoke.
 */
public abstract class h_2 extends SuspendLambda {
    public h_2(int arity, Continuation completion) { super(arity, completion); }

    public abstract Continuation l(Object value, Continuation completion);

    public abstract Object q(Object result);

    public abstract Object D(Object receiver, Object completion);

    @Override public final Continuation<Unit> create(Object value, Continuation<?> completion) { return l(value, completion); }

    @Override protected final Object invokeSuspend(Object result) { return q(result); }

    public final Object invoke(Object receiver, Object completion) { return D(receiver, completion); }
}
