package um;

import kotlinx.coroutines.GlobalScope;

/** kotlinx.coroutines.GlobalScope under its shrunk name: a = INSTANCE. */
public final class w0_2 {
    public static final GlobalScope a = GlobalScope.INSTANCE;

    private w0_2() {}
}
