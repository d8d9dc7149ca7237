/*
 * Hands out the shared CampaignSerializer instance, which Campaign.deepCopy uses for its JSON
 * round trip.
 */
package app.campaigns2;

import kotlinx.serialization.KSerializer;

public final class CampaignCompanion {
    public final KSerializer serializer() {
        return CampaignSerializer.instance;
    }
}
