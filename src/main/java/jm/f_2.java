package jm;

import kotlin.jvm.functions.Function3;

/** kotlin.jvm.functions.Function3 under its shrunk name: z = invoke. */
public interface f_2 extends Function3<Object, Object, Object, Object> {
    Object z(Object p1, Object p2, Object p3);

    @Override default Object invoke(Object p1, Object p2, Object p3) { return z(p1, p2, p3); }
}
