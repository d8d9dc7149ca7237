/*
 * Hands out the shared CampaignCulturalHolderSerializer instance.
 */
package app.campaigns2;

import kotlinx.serialization.KSerializer;

public final class CampaignCulturalHolderCompanion {
    public final KSerializer serializer() {
        return CampaignCulturalHolderSerializer.instance;
    }
}
