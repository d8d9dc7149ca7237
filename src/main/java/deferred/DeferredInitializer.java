package deferred;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** kotlin.SynchronizedLazyImpl (lazy { }) under this name: the initializer runs once, at the first getValue. */
public final class DeferredInitializer<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public DeferredInitializer(Function0<? extends T> initializer) { this.lazy = LazyKt.lazy(initializer); }

    @Override public T getValue() { return lazy.getValue(); }

    @Override public boolean isInitialized() { return lazy.isInitialized(); }
}
