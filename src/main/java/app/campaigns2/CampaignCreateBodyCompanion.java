/*
 * Hands out the shared CampaignCreateBodySerializer instance.
 */
package app.campaigns2;

import kotlinx.serialization.KSerializer;

public final class CampaignCreateBodyCompanion {
    public final KSerializer serializer() {
        return CampaignCreateBodySerializer.instance;
    }
}
