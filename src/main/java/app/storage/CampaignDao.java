/*
 * Stores one campaign as a row of the campaigns table: its id, plus the whole campaign encoded to
 * JSON by the shared client serializer, written through the provider's database.
 */
package app.storage;

import android.content.ContentValues;

import app.campaigns2.Campaign;
import app.claims.SerializerHolder;
import app.database.DatabaseProvider;

/**
 * Keeps the campaigns loaded in full (table campaigns), as JSON under their id.
 */
public final class CampaignDao {
    public final DatabaseProvider dbProvider;

    public CampaignDao(DatabaseProvider dbProvider) {
        this.dbProvider = dbProvider;
    }

    public final void saveCampaign(Campaign campaign) {
        ContentValues values = new ContentValues();
        values.put("id", campaign.id);
        values.put("json", SerializerHolder.clientSerializer.encodeToString(Campaign.Companion.serializer(), campaign));
        // Replace rather than insert: if id is a unique key, saving a campaign again overwrites
        // its earlier row instead of failing.
        this.dbProvider.getDatabase().replace("campaigns", null, values);
    }
}
