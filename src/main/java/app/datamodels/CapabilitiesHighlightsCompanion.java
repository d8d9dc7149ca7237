/*
 * Hands out CapabilitiesHighlightsSerializer.INSTANCE, the shared serializer for
 * CapabilitiesHighlights.
 */
package app.datamodels;

import kotlinx.serialization.KSerializer;

public final class CapabilitiesHighlightsCompanion {
    public final KSerializer serializer() {
        return CapabilitiesHighlightsSerializer.INSTANCE;
    }
}
