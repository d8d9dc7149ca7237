/*
 * Holds the saved state of a suspended call; resuming stores the result, sets the top bit of label
 * and hands this object to d_2.F.
 */
package app.apicalls;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NewsFeedSharingPostBodyContinuation extends ContinuationImpl {
    public Object savedValue;
    public StringBuilder firstBuilder;
    public StringBuilder secondBuilder;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        this.label |= Integer.MIN_VALUE;
        return com.bumptech.glide.d_2.F(0, null, null, this);
    }

    protected NewsFeedSharingPostBodyContinuation() {
        super(null);
    }
}
