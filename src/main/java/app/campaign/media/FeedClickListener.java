package app.campaign.media;

import app.campaigns2.CampaignFeedItem;

/**
 * Receives taps on the campaigns of the user's feed grid (CampaignFeedAdapter's rows).
 */
public interface FeedClickListener {
    void onCampaignClicked(CampaignFeedItem campaign);
}
