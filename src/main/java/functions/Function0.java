package functions;

/** kotlin.jvm.functions.Function0 under this name (jm.a_2 with invoke as its one abstract member). */
public interface Function0 extends jm.a_2 {
    @Override Object invoke();

    @Override default Object g() { return invoke(); }
}
