package suspend;

/** kotlin.coroutines.jvm.internal.ContinuationImpl under this package's name. */
import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation completion) { super(completion); }
}
