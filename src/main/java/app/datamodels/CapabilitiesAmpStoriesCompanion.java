/*
 * Returns the shared serializer that this capabilities class is encoded with.
 */
package app.datamodels;

import kotlinx.serialization.KSerializer;

public final class CapabilitiesAmpStoriesCompanion {
    public final KSerializer serializer() {
        return CapabilitiesAmpStoriesSerializer.instance;
    }
}
