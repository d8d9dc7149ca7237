/*
 * Returns the shared ContentSerializer instance from serializer().
 */
package app.datamodels;

import kotlinx.serialization.KSerializer;

public final class ContentCompanion {
    public final KSerializer serializer() {
        return ContentSerializer.INSTANCE;
    }
}
