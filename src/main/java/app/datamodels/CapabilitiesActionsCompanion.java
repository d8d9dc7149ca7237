/*
 * Returns the shared CapabilitiesActionsSerializer instance from serializer().
 */
package app.datamodels;

import kotlinx.serialization.KSerializer;

public final class CapabilitiesActionsCompanion {
    public final KSerializer serializer() {
        return CapabilitiesActionsSerializer.INSTANCE;
    }
}
