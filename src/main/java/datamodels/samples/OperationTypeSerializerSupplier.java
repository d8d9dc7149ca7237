/*
 * Supplies the single OperationTypeSerializer through a zero-argument Kotlin function. super(0)
 * declares that arity, and invoke returns the same instance on every call.
 */
package datamodels.samples;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OperationTypeSerializerSupplier extends Lambda implements Function0 {
    public static final OperationTypeSerializerSupplier INSTANCE = new OperationTypeSerializerSupplier();

    public OperationTypeSerializerSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return OperationTypeSerializer.INSTANCE;
    }
}
