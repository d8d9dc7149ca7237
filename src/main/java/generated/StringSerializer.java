package generated;

/** Stands for kotlinx.serialization.internal.StringSerializer: INSTANCE (and gn.s1_2.a) is the instance. */
public final class StringSerializer extends gn.s1_2 {
    public static final StringSerializer INSTANCE = new StringSerializer();
}
