package coroutines;

/** kotlin.coroutines.jvm.internal.SuspendLambda under this name. */
import kotlin.coroutines.Continuation;

public abstract class SuspendBlock extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendBlock(int arity, Continuation completion) { super(arity, completion); }
}
