package app.functions;

/** kotlin.jvm.functions.Function1 under this name (jm.c_2 with invoke as its one abstract member). */
public interface SuspendFunction1 extends jm.c_2 {
    @Override Object invoke(Object p1);

    @Override default Object e(Object p1) { return invoke(p1); }
}
