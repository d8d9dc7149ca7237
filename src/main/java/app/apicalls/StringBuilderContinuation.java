/*
 * Keeps the suspended state of c_2.M. invokeSuspend stores the resume value and calls c_2.M again
 * with two nulls and this continuation. The builder and saved fields are not written in this
 * class.
 */
package app.apicalls;

import com.bumptech.glide.c_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringBuilderContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public StringBuilder builder;

    public Object savedObject;

    public StringBuilder savedBuilder;

    protected StringBuilderContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume so the suspended call reuses this continuation.
        this.label |= 0x80000000;
        return c_2.M(null, null, this);
    }
}
