package app.storage;

import android.content.ContentValues;

import app.claims.SerializerHolder;
import app.database.DatabaseProvider;
import app.model.MessageBody;
import broadcast.BroadcastMessage;
import broadcast.BroadcastMessageSender;
import kotlin.jvm.internal.Intrinsics;

public final class NewsFeedMessageDao {
    public final DatabaseProvider databaseProvider;

    public NewsFeedMessageDao(DatabaseProvider dbProvider) {
        Intrinsics.checkNotNullParameter(dbProvider, "dbProvider");
        this.databaseProvider = dbProvider;
    }

    /**
     * Writes one message as one row, with the body as JSON and isShareable as 0 or 1. Only the
     * locale code of localizedValue is stored. replace overwrites a row that conflicts on a unique
     * key.
     */
    public final void saveNewsFeedMessage(BroadcastMessage broadcastMessage) {
        Intrinsics.checkNotNullParameter(broadcastMessage, "broadcastMessage");
        ContentValues values = new ContentValues();
        values.put("id", broadcastMessage.id);
        BroadcastMessageSender sender = broadcastMessage.sender;
        values.put("senderId", sender.senderId);
        values.put("senderName", sender.name);
        values.put("senderAvatar", sender.avatar);
        values.put("isShareable", Integer.valueOf(broadcastMessage.isShareable ? 1 : 0));
        values.put("timestamp", Long.valueOf(broadcastMessage.timestamp));
        values.put("updatedAt", Long.valueOf(broadcastMessage.updatedAt));
        values.put("bodyJson", SerializerHolder.clientSerializer.encodeToString(MessageBody.Companion.serializer(), broadcastMessage.body));
        values.put("localeCode", broadcastMessage.localizedValue.localeCode);
        this.databaseProvider.getDatabase().replace("newsFeedMessages", null, values);
    }
}
