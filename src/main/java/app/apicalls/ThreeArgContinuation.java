/*
 * Keeps the suspended state of the app.helpers AppUtils.fetchCardEvents. invokeSuspend stores the
 * resume value and calls fetchCardEvents again with three nulls and this continuation. The builder
 * and saved fields are not written here.
 */
package app.apicalls;

import app.helpers.AppUtils;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThreeArgContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public StringBuilder builder;

    public Object savedObject;

    public StringBuilder savedBuilder;

    protected ThreeArgContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume so the suspended call reuses this continuation.
        this.label |= 0x80000000;
        return AppUtils.fetchCardEvents(null, null, null, this);
    }
}
