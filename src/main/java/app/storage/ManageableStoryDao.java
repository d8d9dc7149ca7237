/*
 * Stores stories in the SQLite table manageableStories, with each story serialized as JSON plus
 * separate columns for its dates and local sync state. The rows form three views: updated stories
 * (updatedAt set, startDate null), past started stories (startDate at or before now) and upcoming
 * ones (startDate after now). Each bulk save method runs one transaction that reads the rows not
 * yet saved on the server, optionally deletes its own view, writes the server page and then
 * rewrites the pending rows. After the transaction it returns a page from the matching getter.
 * saveStory writes one story with its local state outside any transaction.
 */
package app.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import app.claims.SerializerHolder;
import app.database.DatabaseProvider;
import app.database.RecordStatus;
import app.datamodels.ManageableStory;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import status.RecordStatusConverter;
import time.Clock;
import time.DateCalculator;

/**
 * Every read and write goes through the database that the provider returns, and the class keeps no
 * other state.
 */
public final class ManageableStoryDao {
    public final DatabaseProvider databaseProvider;

    public ManageableStoryDao(DatabaseProvider dbProvider) {
        Intrinsics.checkNotNullParameter(dbProvider, "dbProvider");
        this.databaseProvider = dbProvider;
    }

    /**
     * Merges one page of server stories into the updated view and returns a page of that view.
     * count and offset are passed unchanged to getUpdatedStories after the transaction ends, so
     * the result reflects the merged table, pending local rows included.
     */
    public final ArrayList<ManageableStory> saveStories(int count, Long offset, List<ManageableStory> stories, boolean refresh) {
        SQLiteDatabase db = this.databaseProvider.getDatabase();
        db.beginTransaction();
        try {
            // Pending rows are read before the refresh delete and the server writes, because both
            // can remove or overwrite them. Holding them in memory lets the loop further down
            // restore them.
            ArrayList<ManageableStory> localStories = getUnsyncedStories();
            if (refresh) {
                // With refresh, only rows of the updated view are dropped. Example: a row with
                // updatedAt 900 and no startDate is removed, while a row with startDate 500 stays.
                db.delete("manageableStories", "updatedAt IS NOT NULL AND startDate IS NULL", null);
            }
            // One ContentValues is reused for every story. Each pass puts the same seven keys, so
            // nothing from the previous story carries over.
            ContentValues values = new ContentValues();
            for (ManageableStory story : stories) {
                values.put("id", story.getId());
                values.put("updatedAt", story.getUpdatedAt());
                String objectString = SerializerHolder.clientSerializer.encodeToString(ManageableStory.Companion.serializer(), story);
                values.put("json", objectString);
                // Server copies are stored as saved on the server, with old_json null, an empty
                // error text and is_publish 0, which clears any local state the row had.
                values.putNull("old_json");
                values.put("record_status", Integer.valueOf(RecordStatus.SAVED_ON_SERVER.getCode()));
                values.put("error_message", "");
                values.put("is_publish", Integer.valueOf(0));
                // replace writes a whole new row, so startDate, which is not put here, gets the
                // column's default rather than any value stored before.
                db.replace("manageableStories", null, values);
            }
            // Local changes not yet saved on the server are written back over the server copies
            if (!localStories.isEmpty()) {
                // A fresh ContentValues is used because these rows also carry startDate and the
                // local fields title, status, reason and pinned flag.
                values = new ContentValues();
                for (ManageableStory localStory : localStories) {
                    values.put("id", localStory.getId());
                    values.put("updatedAt", localStory.getUpdatedAt());
                    values.put("startDate", localStory.getStartDate());
                    String objectString2 = SerializerHolder.clientSerializer.encodeToString(ManageableStory.Companion.serializer(), localStory);
                    values.put("json", objectString2);
                    // The title is kept in the old_json column and the pinned flag in is_publish,
                    // and getUnsyncedStories reads them back from there.
                    values.put("old_json", localStory.getTitle());
                    values.put("record_status", Integer.valueOf(localStory.getSyncStatus().getCode()));
                    values.put("error_message", localStory.getReason());
                    values.put("is_publish", Integer.valueOf(localStory.isPinned() ? 1 : 0));
                    db.replace("manageableStories", null, values);
                }
            }
            // Without this call, endTransaction rolls back every delete and replace above, so an
            // exception in any serialization leaves the table as it was.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return getUpdatedStories(count, offset);
    }

    /**
     * Performs the same merge as saveStories, but for started stories. The refresh delete covers
     * only rows with a startDate at or before now, and the result comes from getPastStories.
     */
    public final ArrayList<ManageableStory> saveStartedStories(int count, Long offset, List<ManageableStory> stories, boolean refresh) {
        SQLiteDatabase db = this.databaseProvider.getDatabase();
        db.beginTransaction();
        try {
            ArrayList<ManageableStory> localStories = getUnsyncedStories();
            if (refresh) {
                // now is read once, when the delete runs. For example, with now 10000, rows with
                // startDate 10000 or less are deleted, while a row with startDate 10001 belongs to
                // the upcoming view and stays.
                db.delete("manageableStories", "startDate IS NOT NULL AND startDate <= ?", new String[]{String.valueOf(new DateCalculator(Clock.now()).getEpochMillis())});
            }
            ContentValues values = new ContentValues();
            for (ManageableStory story : stories) {
                values.put("id", story.getId());
                // Of the two date columns, only startDate is put here, so on replace updatedAt
                // gets the column default.
                values.put("startDate", story.getStartDate());
                String objectString = SerializerHolder.clientSerializer.encodeToString(ManageableStory.Companion.serializer(), story);
                values.put("json", objectString);
                values.putNull("old_json");
                values.put("record_status", Integer.valueOf(RecordStatus.SAVED_ON_SERVER.getCode()));
                values.put("error_message", "");
                values.put("is_publish", Integer.valueOf(0));
                db.replace("manageableStories", null, values);
            }
            if (!localStories.isEmpty()) {
                values = new ContentValues();
                for (ManageableStory localStory : localStories) {
                    values.put("id", localStory.getId());
                    values.put("updatedAt", localStory.getUpdatedAt());
                    values.put("startDate", localStory.getStartDate());
                    String objectString2 = SerializerHolder.clientSerializer.encodeToString(ManageableStory.Companion.serializer(), localStory);
                    values.put("json", objectString2);
                    values.put("old_json", localStory.getTitle());
                    values.put("record_status", Integer.valueOf(localStory.getSyncStatus().getCode()));
                    values.put("error_message", localStory.getReason());
                    values.put("is_publish", Integer.valueOf(localStory.isPinned() ? 1 : 0));
                    db.replace("manageableStories", null, values);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return getPastStories(count, offset);
    }

    /**
     * Counterpart of saveStartedStories for stories that start after now. refresh deletes only
     * that view, and the page is read with getUpcomingStories.
     */
    public final ArrayList<ManageableStory> saveUpcomingStories(int count, Long offset, List<ManageableStory> stories, boolean refresh) {
        SQLiteDatabase db = this.databaseProvider.getDatabase();
        db.beginTransaction();
        try {
            ArrayList<ManageableStory> localStories = getUnsyncedStories();
            if (refresh) {
                // The strict > here and the <= in saveStartedStories split dated rows at the same
                // instant without overlap, so each refresh drops only its own side.
                db.delete("manageableStories", "startDate IS NOT NULL AND startDate > ?", new String[]{String.valueOf(new DateCalculator(Clock.now()).getEpochMillis())});
            }
            ContentValues values = new ContentValues();
            for (ManageableStory story : stories) {
                values.put("id", story.getId());
                values.put("startDate", story.getStartDate());
                String objectString = SerializerHolder.clientSerializer.encodeToString(ManageableStory.Companion.serializer(), story);
                values.put("json", objectString);
                values.putNull("old_json");
                values.put("record_status", Integer.valueOf(RecordStatus.SAVED_ON_SERVER.getCode()));
                values.put("error_message", "");
                values.put("is_publish", Integer.valueOf(0));
                db.replace("manageableStories", null, values);
            }
            if (!localStories.isEmpty()) {
                values = new ContentValues();
                for (ManageableStory localStory : localStories) {
                    values.put("id", localStory.getId());
                    values.put("updatedAt", localStory.getUpdatedAt());
                    values.put("startDate", localStory.getStartDate());
                    String objectString2 = SerializerHolder.clientSerializer.encodeToString(ManageableStory.Companion.serializer(), localStory);
                    values.put("json", objectString2);
                    values.put("old_json", localStory.getTitle());
                    values.put("record_status", Integer.valueOf(localStory.getSyncStatus().getCode()));
                    values.put("error_message", localStory.getReason());
                    values.put("is_publish", Integer.valueOf(localStory.isPinned() ? 1 : 0));
                    db.replace("manageableStories", null, values);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return getUpcomingStories(count, offset);
    }

    /**
     * Returns every row whose record_status code is above SAVED_ON_SERVER's, from all three views,
     * with no limit or order. Each story is decoded from json and then given its title, sync
     * status, reason and pinned flag from the separate columns, which override whatever the JSON
     * held.
     */
    public final ArrayList<ManageableStory> getUnsyncedStories() {
        ArrayList<ManageableStory> localStories = new ArrayList<>();
        String selection = "record_status > " + RecordStatus.SAVED_ON_SERVER.getCode();
        Cursor cursor = null;
        try {
            cursor = this.databaseProvider.getDatabase().query("manageableStories", new String[]{"json", "old_json", "record_status", "error_message", "is_publish"}, selection, null, null, null, null);
            while (cursor.moveToNext()) {
                Json serializerHolder = SerializerHolder.clientSerializer;
                KSerializer serializer = ManageableStory.Companion.serializer();
                String string = cursor.getString(cursor.getColumnIndex("json"));
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ManageableStory story = (ManageableStory) serializerHolder.decodeFromString(serializer, string);
                story.setTitle(cursor.getString(cursor.getColumnIndex("old_json")));
                RecordStatusConverter companion = RecordStatus.INSTANCE;
                int i = cursor.getInt(cursor.getColumnIndex("record_status"));
                companion.getClass();
                // fromCode maps the stored integer back to the status whose getCode the save
                // methods wrote.
                RecordStatus recordStatus = RecordStatusConverter.fromCode(i);
                story.setSyncStatus(recordStatus);
                story.setReason(cursor.getString(cursor.getColumnIndex("error_message")));
                story.setIsPinned(cursor.getInt(cursor.getColumnIndex("is_publish")) == 1);
                localStories.add(story);
            }
        } catch (Throwable th) {
            // The cursor is closed here only when reading throws, and the error is then rethrown.
            // On success it is closed after the loop.
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        cursor.close();
        return localStories;
    }

    /**
     * Reads one page of the updated view, at most count rows, ordered by updatedAt descending.
     * offset, when given, keeps only rows below it, so passing the smallest updatedAt of the last
     * page fetches the next page. Example: offset 5000 with count 20 yields the 20 rows with the
     * highest updatedAt below 5000. This getter does not query old_json, so the title comes from
     * the JSON alone.
     */
    public final ArrayList<ManageableStory> getUpdatedStories(int count, Long offset) {
        ArrayList<ManageableStory> stories = new ArrayList<>();
        String offsetStr = "";
        if (offset != null) {
            offsetStr = " AND updatedAt < " + offset;
        }
        String selection = "updatedAt IS NOT NULL AND startDate IS NULL" + offsetStr;
        Cursor cursor = null;
        try {
            // count becomes the SQL limit, so a count of 0 returns no rows.
            cursor = this.databaseProvider.getDatabase().query("manageableStories", new String[]{"json", "record_status", "error_message", "is_publish"}, selection, null, null, null, "updatedAt DESC", String.valueOf(count));
            while (cursor.moveToNext()) {
                Json serializerHolder = SerializerHolder.clientSerializer;
                KSerializer serializer = ManageableStory.Companion.serializer();
                String string = cursor.getString(cursor.getColumnIndex("json"));
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ManageableStory story = (ManageableStory) serializerHolder.decodeFromString(serializer, string);
                RecordStatusConverter companion = RecordStatus.INSTANCE;
                int i = cursor.getInt(cursor.getColumnIndex("record_status"));
                companion.getClass();
                RecordStatus recordStatus = RecordStatusConverter.fromCode(i);
                story.getClass();
                story.setSyncStatus(recordStatus);
                story.setReason(cursor.getString(cursor.getColumnIndex("error_message")));
                story.setIsPinned(cursor.getInt(cursor.getColumnIndex("is_publish")) == 1);
                stories.add(story);
            }
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        cursor.close();
        return stories;
    }

    /**
     * Returns a page of started stories, latest start first: startDate at or before now and, when
     * offset is given, strictly below it. Example: with now 10000, offset 8000, count 2 and rows
     * at 9000, 7000 and 6000, the result is 7000 then 6000.
     */
    public final ArrayList<ManageableStory> getPastStories(int count, Long offset) {
        ArrayList<ManageableStory> stories = new ArrayList<>();
        String offsetStr = "";
        if (offset != null) {
            offsetStr = " AND startDate < " + offset;
        }
        // now is taken on each call, so a story moves from the upcoming view to this one once its
        // start passes.
        long now = new DateCalculator(Clock.now()).getEpochMillis();
        String selection = "startDate IS NOT NULL AND startDate <= ?" + offsetStr;
        Cursor cursor = null;
        try {
            cursor = this.databaseProvider.getDatabase().query("manageableStories", new String[]{"json", "old_json", "record_status", "error_message", "is_publish"}, selection, new String[]{String.valueOf(now)}, null, null, "startDate DESC", String.valueOf(count));
            while (cursor.moveToNext()) {
                Json serializerHolder = SerializerHolder.clientSerializer;
                KSerializer serializer = ManageableStory.Companion.serializer();
                String string = cursor.getString(cursor.getColumnIndex("json"));
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ManageableStory story = (ManageableStory) serializerHolder.decodeFromString(serializer, string);
                story.setTitle(cursor.getString(cursor.getColumnIndex("old_json")));
                RecordStatusConverter companion = RecordStatus.INSTANCE;
                int i = cursor.getInt(cursor.getColumnIndex("record_status"));
                companion.getClass();
                RecordStatus recordStatus = RecordStatusConverter.fromCode(i);
                story.setSyncStatus(recordStatus);
                story.setReason(cursor.getString(cursor.getColumnIndex("error_message")));
                story.setIsPinned(cursor.getInt(cursor.getColumnIndex("is_publish")) == 1);
                stories.add(story);
            }
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        cursor.close();
        return stories;
    }

    /**
     * Returns a page of stories starting after now, ordered by startDate descending so the
     * furthest start comes first. offset again keeps only startDate values below it, so successive
     * pages move toward now.
     */
    public final ArrayList<ManageableStory> getUpcomingStories(int count, Long offset) {
        ArrayList<ManageableStory> stories = new ArrayList<>();
        String offsetStr = "";
        if (offset != null) {
            offsetStr = " AND startDate < " + offset;
        }
        long now = new DateCalculator(Clock.now()).getEpochMillis();
        String selection = "startDate IS NOT NULL AND startDate > ?" + offsetStr;
        Cursor cursor = null;
        try {
            cursor = this.databaseProvider.getDatabase().query("manageableStories", new String[]{"json", "old_json", "record_status", "error_message", "is_publish"}, selection, new String[]{String.valueOf(now)}, null, null, "startDate DESC", String.valueOf(count));
            while (cursor.moveToNext()) {
                Json serializerHolder = SerializerHolder.clientSerializer;
                KSerializer serializer = ManageableStory.Companion.serializer();
                String string = cursor.getString(cursor.getColumnIndex("json"));
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ManageableStory story = (ManageableStory) serializerHolder.decodeFromString(serializer, string);
                story.setTitle(cursor.getString(cursor.getColumnIndex("old_json")));
                RecordStatusConverter companion = RecordStatus.INSTANCE;
                int i = cursor.getInt(cursor.getColumnIndex("record_status"));
                companion.getClass();
                RecordStatus recordStatus = RecordStatusConverter.fromCode(i);
                story.setSyncStatus(recordStatus);
                story.setReason(cursor.getString(cursor.getColumnIndex("error_message")));
                story.setIsPinned(cursor.getInt(cursor.getColumnIndex("is_publish")) == 1);
                stories.add(story);
            }
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        cursor.close();
        return stories;
    }

    /**
     * Writes one story with its local state (title, sync status, reason, pinned flag) in a single
     * replace, outside any transaction. Both date columns are put, so which view the row falls in
     * depends on the story's own dates.
     */
    public final void saveStory(ManageableStory story) {
        Intrinsics.checkNotNullParameter(story, "story");
        SQLiteDatabase db = this.databaseProvider.getDatabase();
        ContentValues values = new ContentValues();
        values.put("id", story.getId());
        values.put("updatedAt", story.getUpdatedAt());
        values.put("startDate", story.getStartDate());
        String objectString = SerializerHolder.clientSerializer.encodeToString(ManageableStory.Companion.serializer(), story);
        values.put("json", objectString);
        values.put("old_json", story.getTitle());
        values.put("record_status", Integer.valueOf(story.getSyncStatus().getCode()));
        values.put("error_message", story.getReason());
        values.put("is_publish", Integer.valueOf(story.isPinned() ? 1 : 0));
        db.replace("manageableStories", null, values);
    }
}
