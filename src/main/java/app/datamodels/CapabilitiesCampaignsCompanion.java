/*
 * Companion holder that returns the shared CapabilitiesCampaignsSerializer instance for
 * CapabilitiesCampaigns.
 */
package app.datamodels;

import kotlinx.serialization.KSerializer;

public final class CapabilitiesCampaignsCompanion {
    public CapabilitiesCampaignsCompanion() {
    }

    public final KSerializer serializer() {
        return CapabilitiesCampaignsSerializer.INSTANCE;
    }
}
