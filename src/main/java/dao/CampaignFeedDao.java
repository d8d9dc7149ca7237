package dao;

import app.database.DatabaseProvider;

/**
 * The campaigns shown in the feed (table campaignsFeed: id, startDate, endDate, json), read by the
 * campaign feed view model through helper.
 */
public final class CampaignFeedDao {
    public final DatabaseProvider helper;

    public CampaignFeedDao(DatabaseProvider helper) {
        this.helper = helper;
    }
}
