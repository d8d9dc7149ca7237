/*
 * Returns the shared RecycleLinkPostSerializer instance for RecycleLinkPost values.
 */
package datamodels.samples;

import kotlinx.serialization.KSerializer;

public final class RecycleLinkPostCompanion {
    public final KSerializer serializer() {
        return RecycleLinkPostSerializer.INSTANCE;
    }
}
