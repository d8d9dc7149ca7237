/*
 * Hands out the shared MediaContentSerializer instance, which MediaContent.serializer() returns.
 */
package app.campaigns2;

import kotlinx.serialization.KSerializer;

public final class MediaContentCompanion {
    public final KSerializer serializer() {
        return MediaContentSerializer.instance;
    }
}
