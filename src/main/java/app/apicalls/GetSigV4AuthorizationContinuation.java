/*
 * Saves three object slots for a suspended FragmentViewModelUtil.getSigV4Authorization call.
 * invokeSuspend records the resumed value and re-enters that method with two nulls and this
 * object.
 */
package app.apicalls;

import viewmodel.FragmentViewModelUtil;

// Keeps the state of a suspended call across resumptions.
public final class GetSigV4AuthorizationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object savedArg0;
    public Object savedArg1;
    public Object savedArg2;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // A label of 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return FragmentViewModelUtil.getSigV4Authorization(null, null, this);
    }

    protected GetSigV4AuthorizationContinuation() {
        super(null);
    }
}
