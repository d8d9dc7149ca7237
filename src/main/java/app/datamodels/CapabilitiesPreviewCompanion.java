/*
 * Returns the shared CapabilitiesPreviewSerializer instance from serializer().
 */
package app.datamodels;

import kotlinx.serialization.KSerializer;

public final class CapabilitiesPreviewCompanion {
    public final KSerializer serializer() {
        return CapabilitiesPreviewSerializer.INSTANCE;
    }
}
