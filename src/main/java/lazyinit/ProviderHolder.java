package lazyinit;

import kotlin.jvm.functions.Function0;

/** kotlin.Lazy under this name: a link of the chain that lazy.LazyValue describes. */
public class ProviderHolder<T> extends runtime.LazyViewModelHolder<T> {
    public ProviderHolder(Function0<? extends T> initializer) { super(initializer); }
}
