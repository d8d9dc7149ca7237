/*
 * Returns the shared AudioSerializer, which AudioBody.serializer() casts and hands out.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class AudioCompanion {
    public final KSerializer serializer() {
        return AudioSerializer.INSTANCE;
    }
}
