/*
 * Stores broadcast messages in the newsFeedMessages table and reads them back. Saving flattens the
 * sender into three columns and serializes the body to JSON, and reading reverses that, newest
 * first.
 */
package app.storage;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;

import app.claims.SerializerHolder;
import app.database.DatabaseProvider;
import app.model.MessageBody;
import broadcast.BroadcastMessage;
import broadcast.BroadcastMessageSender;
import broadcast.LocalizedValue;
import kotlin.jvm.internal.Intrinsics;

public final class NewsFeedMessageDao {
    public final DatabaseProvider databaseProvider;

    public NewsFeedMessageDao(DatabaseProvider dbProvider) {
        Intrinsics.checkNotNullParameter(dbProvider, "dbProvider");
        this.databaseProvider = dbProvider;
    }

    /**
     * Writes one message with replace, so a conflicting row is swapped out whole rather than
     * updated column by column. Only the locale code of the localized value is stored, so its
     * other part comes back as null when read.
     */
    public final void saveNewsFeedMessage(BroadcastMessage broadcastMessage) {
        Intrinsics.checkNotNullParameter(broadcastMessage, "broadcastMessage");
        ContentValues values = new ContentValues();
        values.put("id", broadcastMessage.id);
        BroadcastMessageSender sender = broadcastMessage.sender;
        values.put("senderId", sender.senderId);
        values.put("senderName", sender.name);
        values.put("senderAvatar", sender.avatar);
        // Booleans are stored as 1 or 0, and reading treats only 1 as true.
        values.put("isShareable", Integer.valueOf(broadcastMessage.isShareable ? 1 : 0));
        values.put("timestamp", Long.valueOf(broadcastMessage.timestamp));
        values.put("updatedAt", Long.valueOf(broadcastMessage.updatedAt));
        values.put("bodyJson", SerializerHolder.clientSerializer.encodeToString(MessageBody.Companion.serializer(), broadcastMessage.body));
        values.put("localeCode", broadcastMessage.localizedValue.localeCode);
        this.databaseProvider.getDatabase().replace("newsFeedMessages", null, values);
    }

    /**
     * Reads the stored messages matching selection (null for all), newest first; each message is
     * rebuilt from its columns, with the locale code alone as its localized value.
     */
    public final ArrayList<BroadcastMessage> getNewsFeedMessages(String selection, String[] selectionArgs) {
        ArrayList<BroadcastMessage> messages = new ArrayList<>();
        String[] columns = {"id", "senderId", "senderName", "senderAvatar", "isShareable", "timestamp", "updatedAt", "bodyJson", "localeCode"};
        // try-with-resources closes the cursor whether the loop finishes or a decode throws.
        try (Cursor cursor = this.databaseProvider.getDatabase().query("newsFeedMessages", columns, selection, selectionArgs, null, null, "timestamp DESC")) {
            while (cursor.moveToNext()) {
                // If a row's bodyJson fails to decode, decodeFromString throws and the whole read
                // ends without returning a list.
                MessageBody body = (MessageBody) SerializerHolder.clientSerializer.decodeFromString(MessageBody.Companion.serializer(), cursor.getString(cursor.getColumnIndex("bodyJson")));
                BroadcastMessageSender sender = new BroadcastMessageSender(cursor.getString(cursor.getColumnIndex("senderId")),
                        cursor.getString(cursor.getColumnIndex("senderName")), cursor.getString(cursor.getColumnIndex("senderAvatar")));
                messages.add(new BroadcastMessage(cursor.getString(cursor.getColumnIndex("id")), body, sender,
                        cursor.getInt(cursor.getColumnIndex("isShareable")) == 1, cursor.getLong(cursor.getColumnIndex("timestamp")),
                        cursor.getLong(cursor.getColumnIndex("updatedAt")), new LocalizedValue(null, cursor.getString(cursor.getColumnIndex("localeCode")))));
            }
        }
        return messages;
    }
}
