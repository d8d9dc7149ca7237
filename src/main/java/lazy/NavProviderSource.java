package lazy;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** kotlin.Lazy under this name: the last link of the chain that lazy.LazyValue describes. */
public class NavProviderSource<T> extends lazyinit.LazyViewModelHolder<T> {
    public NavProviderSource(Function0<? extends T> initializer) { super(initializer); }

    public NavProviderSource(LazyThreadSafetyMode mode, Function0<? extends T> initializer) { super(mode, initializer); }
}
