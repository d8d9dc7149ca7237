/*
 * Keeps the suspended state of e_2.W. invokeSuspend stores the resume value and calls e_2.W again
 * with null and this continuation. The builder and saved fields are not written in this class.
 */
package app.apicalls;

import com.bumptech.glide.e_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SingleStringContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public StringBuilder builder;

    public Object savedObject;

    public Object savedValue;

    protected SingleStringContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume so the suspended call reuses this continuation.
        this.label |= 0x80000000;
        return e_2.W(null, this);
    }
}
