/*
 * Continuation for ComposeMessageFragment.compressSelectedImage that keeps a label, the last
 * result and a fragment slot, and re-enters that method with itself when resumed.
 */
package app.startup;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadDataContinuation extends ContinuationImpl {
    public int label;
    public final ComposeMessageFragment owner;
    public Object result;
    public ComposeMessageFragment fragment;

    public LoadDataContinuation(ComposeMessageFragment owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The result is stored before re-entry so compressSelectedImage can read it from this
        // object, and the OR sets only the sign bit, leaving the lower bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        return ComposeMessageFragment.compressSelectedImage(this.owner, null, this);
    }
}
