package km;

import kotlin.jvm.internal.Lambda;

/** kotlin.jvm.internal.Lambda under its shrunk name. */
public abstract class j_2 extends Lambda<Object> {
    public j_2(int arity) { super(arity); }
}
