package coroutine.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.bumptech.glide.e_2;

/**
 * Continuation type for {@link e_2#P}.
 *
 * <p>Models a state machine for a suspending function, keeping track of the current
 * point-of-suspension and the related local variables (in its own fields).
 *
 */
public final class SuspendStateTwo extends ContinuationImpl {
    // Result or error of a (suspending) call, passed to {@code invokeSuspend}.
    public Object result;

    // Current suspension point; the sign bit marks a call coming from {@code invokeSuspend}.
    public int label;

    // Local variables of the suspending function kept across suspension points.
    public Object L$0;
    public StringBuilder L$1;
    public StringBuilder L$2;

    protected SuspendStateTwo() {
        super(null);
    }

    /**
     * Resumes P with the stored result, passing this continuation so the call can restore its
     * state from these fields.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Store the execution result/failure.
        this.result = result;

        // Marks this call as coming from invokeSuspend, as described for label.
        label = label | Integer.MIN_VALUE;
        return e_2.P(null, null, null, this);
    }
}
