/*
 * Keeps the suspended state of NavControllers.navigateTo. invokeSuspend stores the resume value
 * and calls navigateTo again with null, null, false and this continuation. The builder and saved
 * fields are not used here.
 */
package app.apicalls;

import app.navigation.NavControllers;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlagContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public StringBuilder builder;

    public Object savedObject;

    public StringBuilder savedBuilder;

    protected FlagContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume so the suspended call reuses this continuation.
        this.label |= 0x80000000;
        return NavControllers.navigateTo(null, null, false, this);
    }
}
