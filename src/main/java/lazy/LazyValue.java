package lazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * kotlin.Lazy (LazyKt.lazy) under this name. Its other names (LazyValue and LazyViewModelHolder in
 * several packages, lazy.NavProviderSource) extend one another in a single chain ending in NavProviderSource, so a
 * lazy made as that last link fits wherever any of the names is asked for.
 */
public class LazyValue<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public LazyValue(Function0<? extends T> initializer) { this(LazyThreadSafetyMode.SYNCHRONIZED, initializer); }

    public LazyValue(LazyThreadSafetyMode mode, Function0<? extends T> initializer) { lazy = LazyKt.lazy(mode, initializer); }

    @Override public T getValue() { return lazy.getValue(); }

    @Override public boolean isInitialized() { return lazy.isInitialized(); }

    @Override public String toString() { return lazy.toString(); }
}
