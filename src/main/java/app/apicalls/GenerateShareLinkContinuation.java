/*
 * Saves an object and two StringBuilder slots for a suspended AppUtils.generateShareLink call. On
 * resume, invokeSuspend records the value in result and calls generateShareLink again with three
 * nulls and this object.
 */
package app.apicalls;

import app.util3.AppUtils;

// Keeps the state of a suspended call across resumptions.
public final class GenerateShareLinkContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object savedArg0;
    public StringBuilder savedArg1;
    public StringBuilder savedArg2;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AppUtils.generateShareLink(null, null, null, this);
    }

    protected GenerateShareLinkContinuation() {
        super(null);
    }
}
