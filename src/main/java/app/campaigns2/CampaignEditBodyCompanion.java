/*
 * Hands out the shared CampaignEditBodySerializer instance for CampaignEditBody.
 */
package app.campaigns2;

import kotlinx.serialization.KSerializer;

public final class CampaignEditBodyCompanion {
    public final KSerializer serializer() {
        return CampaignEditBodySerializer.INSTANCE;
    }
}
