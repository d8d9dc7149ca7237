package core;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** kotlin.Lazy under this name: a link of the chain that lazy.LazyValue describes. */
public class LazyViewModelHolder<T> extends lang.LazyViewModelHolder<T> {
    public LazyViewModelHolder(Function0<? extends T> initializer) { super(initializer); }

    public LazyViewModelHolder(LazyThreadSafetyMode mode, Function0<? extends T> initializer) { super(mode, initializer); }
}
