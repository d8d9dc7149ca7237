/*
 * Holds the saved state of a suspended call; resuming records the result, sets the top bit of
 * label and hands this object to c_2.Q.
 */
package app.apicalls;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoryLinkContinuation extends ContinuationImpl {
    public Object savedValue;
    public StringBuilder firstBuilder;
    public StringBuilder secondBuilder;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        this.label |= Integer.MIN_VALUE;
        return com.bumptech.glide.c_2.Q(0, null, null, this);
    }

    protected StoryLinkContinuation() {
        super(null);
    }
}
