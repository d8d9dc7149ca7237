package campaigns;

import app.campaigns2.CampaignFeedItem;

/**
 * Receives taps on the campaigns of an admin list (CampaignAdminAdapter's rows).
 */
public interface CampaignClickListener {
    void onCampaignClicked(CampaignFeedItem campaign);
}
