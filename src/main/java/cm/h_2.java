package cm;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under its shrunk name: l = create, q = invokeSuspend,
 * D = invoke; the continuations the library passes reach l and D as am.d_2.
 */
public abstract class h_2 extends SuspendLambda implements am.d_2<Object> {
    public h_2(int arity, am.d_2 completion) { super(arity, completion); }

    public abstract am.d_2 l(Object value, am.d_2 completion);

    public abstract Object q(Object result);

    public abstract Object D(Object receiver, Object completion);

    @Override public final Continuation<Unit> create(Object value, Continuation<?> completion) { return l(value, am.d_2.of(completion)); }

    @Override protected final Object invokeSuspend(Object result) { return q(result); }

    public final Object invoke(Object receiver, Object completion) { return D(receiver, am.d_2.of((Continuation<?>) completion)); }
}
