/*
 * Feed item holding one campaign id string, taken from the constructor argument named packageName,
 * and typed CAMPAIGN.
 */
package app.feed.model;

public final class CampaignFeedItem implements FeedItem {

    public final String campaignId;
    public final SystemMessageType type = SystemMessageType.CAMPAIGN;

    public CampaignFeedItem(String packageName) {
        this.campaignId = packageName;
    }

    @Override
    public final SystemMessageType getType() {
        return type;
    }
}
