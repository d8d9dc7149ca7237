/*
 * Returns the shared VideoSerializer, which VideoBody.serializer() casts and hands out.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class VideoCompanion {
    public final KSerializer serializer() {
        return VideoSerializer.INSTANCE;
    }
}
