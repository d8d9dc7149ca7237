/*
 * Saves an object and two StringBuilder slots for a suspended AppUtils.processStickerContent call.
 * invokeSuspend keeps the resumed value and re-enters processStickerContent with null and this
 * object.
 */
package app.apicalls;

import app.util3.AppUtils;

// Keeps the state of a suspended call across resumptions.
public final class ProcessStickerContentContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object savedArg0;
    public StringBuilder savedArg1;
    public StringBuilder savedArg2;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AppUtils.processStickerContent(null, this);
    }

    protected ProcessStickerContentContinuation() {
        super(null);
    }
}
