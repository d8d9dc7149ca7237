package jm;

/** kotlin.jvm.functions.Function2 under this name (jm.e_2 with invoke as its one abstract member). */
public interface Function2 extends jm.e_2 {
    @Override Object invoke(Object p1, Object p2);

    @Override default Object D(Object p1, Object p2) { return invoke(p1, p2); }
}
