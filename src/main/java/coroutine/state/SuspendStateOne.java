package coroutine.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.helpers.AppUtils;

/**
 * Continuation type for {@link AppUtils#fetchInvoice}.
 *
 * <p>Models a state machine for a suspending function, keeping track of the current
 * point-of-suspension and the related local variables (in its own fields).
 *
 */
public final class SuspendStateOne extends ContinuationImpl {
    // Result or error of a (suspending) call, passed to {@code invokeSuspend}.
    public Object result;

    // Current suspension point; the sign bit marks a call coming from {@code invokeSuspend}.
    public int label;

    // Local variables of the suspending function kept across suspension points.
    public Object L$0;
    public StringBuilder L$1;
    public StringBuilder L$2;

    protected SuspendStateOne() {
        super(null);
    }

    /**
     * Resumes fetchInvoice with the stored result, passing this continuation so the call can
     * restore its state from these fields.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Store the execution result/failure.
        this.result = result;

        // Marks this call as coming from invokeSuspend, as described for label.
        label = label | Integer.MIN_VALUE;
        return AppUtils.fetchInvoice(null, null, null, this);
    }
}
