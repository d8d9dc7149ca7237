/*
 * Returns the shared PhotoSerializer, which PhotoBody.serializer() casts and hands out.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class PhotoCompanion {
    public final KSerializer serializer() {
        return PhotoSerializer.INSTANCE;
    }
}
