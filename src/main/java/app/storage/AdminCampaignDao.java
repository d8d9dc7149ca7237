package app.storage;

import app.database.DatabaseProvider;

/**
 * The campaigns an admin manages (table adminCampaigns: id, updatedAt, startDate, json). The
 * campaign list helpers write its pages and the list view models read it, both through dbProvider.
 */
public final class AdminCampaignDao {
    public final DatabaseProvider dbProvider;

    public AdminCampaignDao(DatabaseProvider dbProvider) {
        this.dbProvider = dbProvider;
    }
}
