package functions;

/** kotlin.jvm.functions.Function3 under this name (jm.f_2 with invoke as its one abstract member). */
public interface ContentCallback extends jm.f_2 {
    @Override Object invoke(Object p1, Object p2, Object p3);

    @Override default Object z(Object p1, Object p2, Object p3) { return invoke(p1, p2, p3); }
}
