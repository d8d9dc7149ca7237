/*
 * Keeps profile broadcasts in the profileBroadcasts table together with their local send state:
 * record status, error message and an edit flag. saveProfileBroadcasts writes a batch through
 * insertProfileBroadcast. updateBroadcastBody, updateBroadcastStatus and replaceBroadcastId change
 * single rows by id. getProfileBroadcasts reads up to 100 rows around a timestamp and rebuilds
 * each message, its details and its state.
 */
package app.storage;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;

import app.claims.SerializerHolder;
import app.database.DatabaseProvider;
import app.database.RecordStatus;
import app.datamodels.ProfileBroadcastMessage;
import app.model.MessageBody;
import broadcast.BroadcastDetails;
import broadcast.BroadcastMessage;
import broadcast.BroadcastMessageSender;
import broadcast.LocalizedValue;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import status.RecordStatusConverter;
import util.StringUtils;

public final class ProfileBroadcastDao {
    public final DatabaseProvider databaseProvider;

    public ProfileBroadcastDao(DatabaseProvider dbProvider) {
        Intrinsics.checkNotNullParameter(dbProvider, "dbProvider");
        this.databaseProvider = dbProvider;
    }

    /**
     * Writes a batch in one transaction. With clearCache, rows whose status equals SAVED_ON_SERVER
     * are deleted first, so rows still pending or failed survive the refresh unless the batch
     * replaces them. Any exception skips setTransactionSuccessful, and endTransaction then rolls
     * the batch back.
     */
    public final void saveProfileBroadcasts(ArrayList<ProfileBroadcastMessage> profileBroadcastMessages, boolean clearCache) {
        DatabaseProvider provider = this.databaseProvider;
        provider.getDatabase().beginTransaction();
        try {
            if (clearCache) {
                provider.getDatabase().delete("profileBroadcasts", "recordStatus = ?", new String[]{String.valueOf(RecordStatus.SAVED_ON_SERVER.getCode())});
            }
            for (ProfileBroadcastMessage broadcast : profileBroadcastMessages) {
                insertProfileBroadcast(broadcast);
            }
            provider.getDatabase().setTransactionSuccessful();
        } finally {
            provider.getDatabase().endTransaction();
        }
    }

    /**
     * Builds a full row from the message, its optional details and its state, then inserts it.
     */
    public final void insertProfileBroadcast(ProfileBroadcastMessage profileBroadcastMessage) {
        Intrinsics.checkNotNullParameter(profileBroadcastMessage, "profileBroadcastMessage");
        ContentValues values = new ContentValues();
        BroadcastMessage broadcastMessage = profileBroadcastMessage.broadcastMessage;
        values.put("id", broadcastMessage.id);
        BroadcastMessageSender sender = broadcastMessage.sender;
        values.put("senderId", sender.senderId);
        values.put("senderName", sender.name);
        values.put("senderAvatar", sender.avatar);
        values.put("isShareable", Integer.valueOf(broadcastMessage.isShareable ? 1 : 0));
        values.put("timestamp", Long.valueOf(broadcastMessage.timestamp));
        values.put("updatedAt", Long.valueOf(broadcastMessage.updatedAt));
        Json json = SerializerHolder.clientSerializer;
        values.put("bodyJson", json.encodeToString(MessageBody.Companion.serializer(), broadcastMessage.body));
        values.put("localeCode", broadcastMessage.localizedValue.localeCode);
        BroadcastDetails broadcastDetails = profileBroadcastMessage.broadcastDetails;
        // The details column is only put when details exist; otherwise the new row gets the column
        // default. The stored value is what e_2.u returns for the details JSON, and
        // getProfileBroadcasts reads it back with getBlob and e_2.z.
        if (broadcastDetails != null) {
            String broadcastDetailJson = json.encodeToString(BroadcastDetails.Companion.serializer(), broadcastDetails);
            values.put("broadcastDetailsJson", com.bumptech.glide.e_2.u(broadcastDetailJson));
        }
        values.put("recordStatus", Integer.valueOf(profileBroadcastMessage.recordStatus.getCode()));
        String str = profileBroadcastMessage.errorMessage;
        // A null errorMessage is left out, so the inserted row takes the column default.
        if (str != null) {
            values.put("errorMessage", str);
        }
        values.put("isEdit", Integer.valueOf(profileBroadcastMessage.isEdit ? 1 : 0));
        // 5 is SQLiteDatabase.CONFLICT_REPLACE. A conflicting row is deleted and this one
        // inserted, so omitted columns do not keep their earlier values.
        this.databaseProvider.getDatabase().insertWithOnConflict("profileBroadcasts", null, values, 5);
    }

    /**
     * Stores an edited body, marks the row as edited and sets its status to SENDING_ON_SERVER, all
     * in one update. Only the given columns change: a null broadcastDetails leaves the stored
     * details as they were, and an id with no row changes nothing.
     */
    public final void updateBroadcastBody(String messageId, MessageBody body, BroadcastDetails broadcastDetails) {
        RecordStatus state = RecordStatus.SENDING_ON_SERVER;
        ContentValues values = new ContentValues();
        Json json = SerializerHolder.clientSerializer;
        values.put("bodyJson", json.encodeToString(MessageBody.Companion.serializer(), body));
        if (broadcastDetails != null) {
            String broadcastDetailJson = json.encodeToString(BroadcastDetails.Companion.serializer(), broadcastDetails);
            values.put("broadcastDetailsJson", com.bumptech.glide.e_2.u(broadcastDetailJson));
        }
        values.put("isEdit", (Integer) 1);
        values.put("recordStatus", Integer.valueOf(state.getCode()));
        this.databaseProvider.getDatabase().update("profileBroadcasts", values, "id = ?", new String[]{messageId});
    }

    /**
     * Sets the status of one row. When errorMessage is null it is not put, so error text stored
     * earlier is kept rather than cleared.
     */
    public final void updateBroadcastStatus(String messageId, RecordStatus state, String errorMessage) {
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        ContentValues values = new ContentValues();
        values.put("recordStatus", Integer.valueOf(state.getCode()));
        if (errorMessage != null) {
            values.put("errorMessage", errorMessage);
        }
        this.databaseProvider.getDatabase().update("profileBroadcasts", values, "id = ?", new String[]{messageId});
    }

    /**
     * Reads at most 100 rows. With fromDate null there is no filter, and the 100 oldest or newest
     * rows come back depending on isForward. Otherwise isForward true selects timestamp >=
     * fromDate in ascending order, and false selects timestamp <= fromDate in descending order.
     * Example: fromDate 5000 with isForward false returns rows at 5000, 4000, 3000 and so on. The
     * bound is inclusive, so a row at exactly 5000 appears again when paging from it.
     */
    public final ArrayList<ProfileBroadcastMessage> getProfileBroadcasts(Long fromDate, boolean isForward) {
        ArrayList<ProfileBroadcastMessage> profileBroadcastMessages = new ArrayList<>();
        int maxCount = 100;
        Pair<String, String[]> selectionPair;
        if (fromDate != null) {
            String selection = StringUtils.concat("timestamp ", isForward ? ">=" : "<=", " ?");
            String[] selectionArgs = {String.valueOf(fromDate)};
            selectionPair = new Pair<>(selection, selectionArgs);
        } else {
            selectionPair = new Pair<>(null, null);
        }
        Cursor cursor = null;
        try {
            String[] columns = {"id", "feedId", "senderId", "senderName", "senderAvatar", "canForward", "isShareable", "timestamp", "updatedAt", "bodyJson", "filtersJson", "localeCode", "broadcastDetailsJson", "recordStatus", "errorMessage", "isEdit"};
            // The order is "timestamp" when going forward and "timestamp DESC" otherwise.
            cursor = this.databaseProvider.getDatabase().query("profileBroadcasts", columns, selectionPair.getFirst(), selectionPair.getSecond(), null, null, "timestamp".concat(isForward ? "" : " DESC"), String.valueOf(maxCount));
            while (cursor.moveToNext()) {
                // id, bodyJson, senderId, senderName and localeCode must be non-null, because the
                // checkNotNullExpressionValue calls throw otherwise and the read aborts.
                // senderAvatar and errorMessage may be null.
                String id = cursor.getString(cursor.getColumnIndex("id"));
                Intrinsics.checkNotNullExpressionValue(id, "getString(...)");
                Json json = SerializerHolder.clientSerializer;
                KSerializer serializer = MessageBody.Companion.serializer();
                String string = cursor.getString(cursor.getColumnIndex("bodyJson"));
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                MessageBody messageBody = (MessageBody) json.decodeFromString(serializer, string);
                String senderId = cursor.getString(cursor.getColumnIndex("senderId"));
                Intrinsics.checkNotNullExpressionValue(senderId, "getString(...)");
                String name = cursor.getString(cursor.getColumnIndex("senderName"));
                Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
                String avatar = cursor.getString(cursor.getColumnIndex("senderAvatar"));
                BroadcastMessageSender senderObj = new BroadcastMessageSender(senderId, name, avatar);
                boolean isShareable = cursor.getInt(cursor.getColumnIndex("isShareable")) == 1;
                long timestamp = cursor.getLong(cursor.getColumnIndex("timestamp"));
                long updatedAt = cursor.getLong(cursor.getColumnIndex("updatedAt"));
                String localeCode = cursor.getString(cursor.getColumnIndex("localeCode"));
                Intrinsics.checkNotNullExpressionValue(localeCode, "getString(...)");
                String broadCastString = null;
                // Only the locale code is stored, so the localized value's other part is rebuilt
                // as null.
                LocalizedValue localizedValue = new LocalizedValue(null, localeCode);
                BroadcastMessage message = new BroadcastMessage(id, messageBody, senderObj, isShareable, timestamp, updatedAt, localizedValue);
                RecordStatusConverter recordStatus = RecordStatus.INSTANCE;
                int i = cursor.getInt(cursor.getColumnIndex("recordStatus"));
                recordStatus.getClass();
                RecordStatus state = RecordStatusConverter.fromCode(i);
                String errorMessage = cursor.getString(cursor.getColumnIndex("errorMessage"));
                boolean isEdit = cursor.getInt(cursor.getColumnIndex("isEdit")) == 1;
                // Details start as null and are set below only when the column holds a blob whose
                // decoded string is not blank.
                ProfileBroadcastMessage profileBroadcastMessage = new ProfileBroadcastMessage(message, null, state, errorMessage, isEdit);
                byte[] compressedBody = cursor.getBlob(cursor.getColumnIndex("broadcastDetailsJson"));
                if (compressedBody != null) {
                    broadCastString = com.bumptech.glide.e_2.z(compressedBody);
                }
                if (broadCastString != null && !StringsKt.isBlank(broadCastString)) {
                    profileBroadcastMessage.broadcastDetails = (BroadcastDetails) json.decodeFromString(BroadcastDetails.Companion.serializer(), broadCastString);
                }
                profileBroadcastMessages.add(profileBroadcastMessage);
            }
        } catch (Throwable th) {
            // The cursor is closed here only on failure, before the error is rethrown. The normal
            // path closes it after the loop.
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        cursor.close();
        return profileBroadcastMessages;
    }

    /**
     * Renames a row from oldId to newId and marks it SAVED_ON_SERVER in one update. If no row has
     * oldId, nothing changes.
     */
    public final void replaceBroadcastId(String oldId, String newId) {
        Intrinsics.checkNotNullParameter(oldId, "oldId");
        Intrinsics.checkNotNullParameter(newId, "newId");
        ContentValues values = new ContentValues();
        values.put("id", newId);
        values.put("recordStatus", Integer.valueOf(RecordStatus.SAVED_ON_SERVER.getCode()));
        this.databaseProvider.getDatabase().update("profileBroadcasts", values, "id = ?", new String[]{oldId});
    }
}
