/*
 * Reads ContentType.cachedSerializer's value on each serializer() call and casts it to
 * KSerializer.
 */
package app.datamodels;

import kotlinx.serialization.KSerializer;

public final class LazySerializerHolder {
    public final KSerializer serializer() {
        return (KSerializer) ContentType.cachedSerializer.getValue();
    }
}
