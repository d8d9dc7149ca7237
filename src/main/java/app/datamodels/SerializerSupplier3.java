/*
 * A zero-argument function object whose single shared INSTANCE returns
 * LowercaseEnumSerializer.INSTANCE every time it is invoked, so callers can supply that serializer
 * on demand.
 */
package app.datamodels;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SerializerSupplier3 extends Lambda implements Function0 {
    public static final SerializerSupplier3 INSTANCE = new SerializerSupplier3();

    public SerializerSupplier3() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return LowercaseEnumSerializer.INSTANCE;
    }
}
