/*
 * Carries two objects and a StringBuilder for a suspended
 * FragmentViewModelUtil.fetchResponseFromApi call. invokeSuspend stores the resumed value in
 * result and re-enters that method with this object.
 */
package app.apicalls;

import viewmodel.FragmentViewModelUtil;

// Keeps the state of a suspended call across resumptions.
public final class FetchResponseFromApiContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object savedArg0;
    public Object savedArg1;
    public StringBuilder savedArg2;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // A label of 2 becomes 0x80000002; its lower 31 bits are unchanged.
        this.label |= Integer.MIN_VALUE;
        return FragmentViewModelUtil.fetchResponseFromApi(null, null, this);
    }

    protected FetchResponseFromApiContinuation() {
        super(null);
    }
}
