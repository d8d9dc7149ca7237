/*
 * Returns the shared UnknownSerializer, which UnknownBody.serializer() casts and hands out.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class UnknownCompanion {
    public final KSerializer serializer() {
        return UnknownSerializer.INSTANCE;
    }
}
