/*
 * Returns the single serializer instance for the samples capabilities class.
 */
package app.datamodels;

import kotlinx.serialization.KSerializer;

public final class CapabilitiesSamplesCompanion {
    public final KSerializer serializer() {
        return CapabilitiesSamplesSerializer.INSTANCE;
    }
}
