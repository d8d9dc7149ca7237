package generated;

/** Stands for kotlinx.serialization.internal.IntSerializer: INSTANCE (and gn.m0_2.a) is the instance. */
public final class IntSerializer extends gn.m0_2 {
    public static final IntSerializer INSTANCE = new IntSerializer();
}
