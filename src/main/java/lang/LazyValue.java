package lang;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** kotlin.Lazy under this name: a link of the chain that lazy.LazyValue describes. */
public class LazyValue<T> extends lazy.LazyValue<T> {
    public LazyValue(Function0<? extends T> initializer) { super(initializer); }

    public LazyValue(LazyThreadSafetyMode mode, Function0<? extends T> initializer) { super(mode, initializer); }
}
