/*
 * Hands out the shared CampaignFeedPagingSerializer instance for CampaignFeedPaging.
 */
package app.campaigns2;

import kotlinx.serialization.KSerializer;

public final class CampaignFeedPagingCompanion {
    public final KSerializer serializer() {
        return CampaignFeedPagingSerializer.INSTANCE;
    }
}
