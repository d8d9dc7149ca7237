package app.datamodels;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Direction of a highlight's growth; written in lower case (up, down, neutral, na).
 */
public enum GrowthTrend {
    UP,
    DOWN,
    NEUTRAL,
    NA;

    /** The serializer, built on first use by SerializerSupplier3. */
    public static final Lazy serializerLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SerializerSupplier3.INSTANCE);
}
