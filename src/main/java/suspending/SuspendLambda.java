package suspending;

/** kotlin.coroutines.jvm.internal.SuspendLambda under this package's name. */
import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) { super(arity, completion); }
}
