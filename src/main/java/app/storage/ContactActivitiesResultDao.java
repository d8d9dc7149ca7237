package app.storage;

import android.content.ContentValues;

import app.database.DatabaseProvider;
import app.results.ContactActivitiesResult;

/**
 * Remembers, per contact, when its activities were last synced: the server time of that sync
 * (updatedAt) and the device time it happened (localTimestamp).
 */
public final class ContactActivitiesResultDao {
    public final DatabaseProvider dbProvider;

    public ContactActivitiesResultDao(DatabaseProvider dbProvider) {
        this.dbProvider = dbProvider;
    }

    public final void saveResult(ContactActivitiesResult result) {
        ContentValues values = new ContentValues();
        values.put("contactId", result.contactId);
        values.put("updatedAt", Long.valueOf(result.updatedAt));
        values.put("localTimestamp", Long.valueOf(result.localTimestamp));
        this.dbProvider.getDatabase().replace("contactActivitiesResults", null, values);
    }
}
