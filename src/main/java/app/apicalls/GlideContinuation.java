/*
 * Coroutine continuation whose resume stores the value in input, marks label, and re-enters
 * com.bumptech.glide.c_2.M0 with nulls and itself. first and second are StringBuilder fields that
 * outlive a suspension.
 */
package app.apicalls;

public final class GlideContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public StringBuilder first;
    public StringBuilder second;
    public Object input;

    protected GlideContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.input = value;
        // Sign bit flags a resumed call
        this.label |= 0x80000000;
        return com.bumptech.glide.c_2.M0(null, null, this);
    }
}
