package jm;

import kotlin.jvm.functions.Function4;

/** kotlin.jvm.functions.Function4 under its shrunk name: Z = invoke. */
public interface g_2 extends Function4<Object, Object, Object, Object, Object> {
    Object Z(Object p1, Object p2, Object p3, Object p4);

    @Override default Object invoke(Object p1, Object p2, Object p3, Object p4) { return Z(p1, p2, p3, p4); }
}
