/*
 * Starts coroutines and builds lazy values for callers that pass default-mask arguments: launch
 * turns the mask into a context and a CoroutineStart, then hands off to kotlinx launch.
 * startCoroutine and createCoroutineWithDefaults make that same call, and lazy and createStrategy
 * both build a NavProviderSource.
 */
package coroutines;

import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import lazy.NavProviderSource;

/**
 * kotlinx.coroutines.BuildersKt.launch (and LazyKt.lazy, IntrinsicsKt.intercepted) under this name.
 * launch takes the shrunk default-mask form: bit 1 of mask leaves the context out, bit 2 the start
 * (CoroutineStart.DEFAULT).
 */
public class CoroutineLauncher {
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        // Either mask bit 1 or a null context gives EmptyCoroutineContext, so only the scope's own
        // context applies. For example, mask 1 passes the empty context whatever context was
        // given.
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        // Without mask bit 2, start is an ordinal into CoroutineStart.values(): mask 0 with start
        // 1 gives LAZY. A start outside the enum's range throws ArrayIndexOutOfBoundsException
        // before anything launches.
        return BuildersKt.launch(scope, ctx, (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start], block);
    }

    public static Job startCoroutine(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) { return launch(scope, context, start, block, mask); }

    public static Job createCoroutineWithDefaults(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) { return launch(scope, context, start, block, mask); }

    public static <T> NavProviderSource<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) { return new NavProviderSource<>(mode, initializer); }

    public static <T> NavProviderSource<T> createStrategy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) { return new NavProviderSource<>(mode, initializer); }

    public static <T> Continuation<T> intercepted(Continuation<T> continuation) { return IntrinsicsKt.intercepted(continuation); }
}
