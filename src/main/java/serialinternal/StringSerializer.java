package serialinternal;

/** Stands for kotlinx.serialization.internal.StringSerializer: INSTANCE (and gn.s1_2.a) is the instance. */
public final class StringSerializer extends gn.s1_2 {
    public static final StringSerializer INSTANCE = new StringSerializer();

    /** The descriptor. */
    public static final gn.l1_2 DESCRIPTOR = gn.s1_2.b;
}
