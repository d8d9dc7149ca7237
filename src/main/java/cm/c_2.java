package cm;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** kotlin.coroutines.jvm.internal.ContinuationImpl under its shrunk name: q = invokeSuspend. */
public abstract class c_2 extends ContinuationImpl implements am.d_2<Object> {
    public c_2(am.d_2 completion) { super(completion); }

    public abstract Object q(Object result);

    @Override protected final Object invokeSuspend(Object result) { return q(result); }
}
