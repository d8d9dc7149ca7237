/*
 * Writes SharedSample objects as JSON into the sharedSample table, keyed by linkId. It either adds
 * one sample or swaps the whole table's contents for a list.
 */
package app.storage;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import app.claims.SerializerHolder;
import app.database.DatabaseProvider;
import datamodels.samples.SharedSample;

public final class SharedSampleStore {
    public final DatabaseProvider dbProvider;

    public SharedSampleStore(DatabaseProvider dbProvider) {
        this.dbProvider = dbProvider;
    }

    public final void saveSample(SharedSample sample) {
        SQLiteDatabase database = dbProvider.getDatabase();
        ContentValues values = new ContentValues();
        String json = SerializerHolder.json.encodeToString(SharedSample.Companion.serializer(), sample);
        values.put("id", sample.linkId);
        values.put("json", json);
        // replace is INSERT OR REPLACE. A row that clashes with an existing one on a unique key
        // overwrites it instead of failing.
        database.replace("sharedSample", null, values);
    }

    // Replaces all stored samples with the given list in one transaction.
    public final void saveSamples(List<SharedSample> list) {
        SQLiteDatabase database = dbProvider.getDatabase();
        database.beginTransaction();
        try {
            // Clearing inside the transaction removes samples absent from the list; an empty list
            // leaves the table empty. If a write throws, setTransactionSuccessful is skipped and
            // endTransaction rolls back to the old rows.
            database.delete("sharedSample", null, null);
            // One ContentValues is reused; each pass overwrites both keys, so nothing carries over
            // from the previous sample.
            ContentValues values = new ContentValues();
            for (SharedSample sample : list) {
                String json = SerializerHolder.json.encodeToString(SharedSample.Companion.serializer(), sample);
                values.put("id", sample.linkId);
                values.put("json", json);
                database.replace("sharedSample", null, values);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
