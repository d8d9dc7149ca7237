package coroutines;

/** kotlin.coroutines.jvm.internal.ContinuationImpl under this package's name. */
import kotlin.coroutines.Continuation;

public abstract class BaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BaseContinuation(Continuation completion) { super(completion); }
}
