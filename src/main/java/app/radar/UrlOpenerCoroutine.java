/*
 * A coroutine body that reads a nullable string from urlState and, if one is present, passes it
 * with the context to com.bumptech.glide.c_2.G0. It has no suspension point.
 */
package app.radar;

import android.content.Context;
import j0.j3_2;
import kotlin.Unit;

public final class UrlOpenerCoroutine extends cm.h_2 implements jm.e_2 {
    public final j3_2 urlState;
    public final Context context;

    public UrlOpenerCoroutine(j3_2 urlState, Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.urlState = urlState;
        this.context = context;
    }

    @Override
    public final Object D(Object scope, Object continuation) {
        // Each call builds a fresh instance through l and runs q with Unit at once, returning Unit
        // whatever q returns.
        UrlOpenerCoroutine coroutine = (UrlOpenerCoroutine) l((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.q(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation l(Object value, kotlin.coroutines.Continuation continuation) {
        return new UrlOpenerCoroutine(this.urlState, this.context, continuation);
    }

    @Override
    public final Object q(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before urlState is read.
        kotlin.ResultKt.throwOnFailure(result);
        String str = (String) this.urlState.getValue();
        // A null value means G0 is not called.
        if (str != null) {
            com.bumptech.glide.c_2.G0(this.context, str);
        }
        return Unit.INSTANCE;
    }
}
