package coroutineimpl;

/** kotlin.coroutines.jvm.internal.ContinuationImpl under this package's name. */
import kotlin.coroutines.Continuation;

public abstract class ContinuationBase extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationBase(Continuation completion) { super(completion); }
}
