/*
 * Hands out the shared CampaignFeedItemSerializer instance for CampaignFeedItem.
 */
package app.campaigns2;

import kotlinx.serialization.KSerializer;

public final class CampaignFeedItemCompanion {
    public final KSerializer serializer() {
        return CampaignFeedItemSerializer.INSTANCE;
    }
}
