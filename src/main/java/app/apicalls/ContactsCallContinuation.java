/*
 * Holds the suspended state of BaseController.submitFeedback. label records the resume point, the
 * builder and value fields keep locals across the suspension, and result receives the resumed
 * value. invokeSuspend re-enters submitFeedback, passing this object in place of the real
 * arguments.
 */
package app.apicalls;

import app.support2.BaseController;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContactsCallContinuation extends ContinuationImpl {
    public StringBuilder firstBuilder;
    public StringBuilder secondBuilder;
    public Object savedValue;
    public int label;
    public Object result;

    protected ContactsCallContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return BaseController.submitFeedback(null, null, null, this);
    }
}
