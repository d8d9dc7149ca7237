/*
 * Returns the serializer kept in GrowthTrend's lazily computed delegate.
 */
package app.datamodels;

import kotlinx.serialization.KSerializer;

public final class LazySerializerHolder2 {
    public final KSerializer serializer() {
        return (KSerializer) GrowthTrend.serializerLazy$delegate.getValue();
    }
}
