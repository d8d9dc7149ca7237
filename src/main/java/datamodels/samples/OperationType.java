package datamodels.samples;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * What a sample-history row records; written by its exact name.
 */
public enum OperationType {
    TopUp,
    Recycling,
    Redemption,
    Expiry;

    /** The serializer, built on first use by OperationTypeSerializerSupplier. */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, OperationTypeSerializerSupplier.INSTANCE);
}
