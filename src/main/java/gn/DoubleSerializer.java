package gn;

/** Stands for kotlinx.serialization.internal.DoubleSerializer: INSTANCE (and gn.w_2.a) is the instance. */
public final class DoubleSerializer extends gn.w_2 {
    public static final DoubleSerializer INSTANCE = new DoubleSerializer();
}
