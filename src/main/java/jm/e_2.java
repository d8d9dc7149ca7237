package jm;

import kotlin.jvm.functions.Function2;

/** kotlin.jvm.functions.Function2 under its shrunk name: D = invoke. */
public interface e_2 extends Function2<Object, Object, Object> {
    Object D(Object p1, Object p2);

    @Override default Object invoke(Object p1, Object p2) { return D(p1, p2); }
}
