package jm;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 under its shrunk name: e = invoke. */
public interface c_2 extends Function1<Object, Object> {
    Object e(Object p1);

    @Override default Object invoke(Object p1) { return e(p1); }
}
