package coroutines;

/** kotlin.coroutines.jvm.internal.ContinuationImpl under this package's name. */
import kotlin.coroutines.Continuation;

public abstract class ContinuationFrame extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationFrame(Continuation completion) { super(completion); }
}
