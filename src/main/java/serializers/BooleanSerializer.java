package serializers;

/** Stands for kotlinx.serialization.internal.BooleanSerializer: INSTANCE (and gn.g_2.a) is the instance. */
public final class BooleanSerializer extends gn.g_2 {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
}
