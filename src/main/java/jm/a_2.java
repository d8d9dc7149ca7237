package jm;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.functions.Function0 under its shrunk name: g = invoke. */
public interface a_2 extends Function0<Object> {
    Object g();

    @Override default Object invoke() { return g(); }
}
