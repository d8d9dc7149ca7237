/*
 * Upserts system feed messages into the systemFeedMessages table, storing id, timestamp and the
 * whole message as JSON.
 */
package app.storage;

import android.content.ContentValues;

import java.util.List;

import app.claims.SerializerHolder;
import app.database.DatabaseProvider;
import systemmessage.SystemMessage;

public final class SystemMessageStore {
    public final DatabaseProvider dbProvider;

    public SystemMessageStore(DatabaseProvider dbProvider) {
        this.dbProvider = dbProvider;
    }

    public final void saveMessages(List<SystemMessage> list) {
        // Each message gets its own replace with no enclosing transaction. A failure partway
        // leaves earlier messages saved, and an empty list writes nothing.
        for (SystemMessage message : list) {
            ContentValues values = new ContentValues();
            values.put("id", message.id);
            // The primitive timestamp is boxed to match the ContentValues put overload for Long.
            values.put("timestamp", Long.valueOf(message.timestamp));
            values.put("json", SerializerHolder.json.encodeToString(SystemMessage.Companion.serializer(), message));
            dbProvider.getDatabase().replace("systemFeedMessages", null, values);
        }
    }
}
