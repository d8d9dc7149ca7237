/*
 * Caches story feed entries in the storyFeed table: id, start and end dates, the story as JSON and
 * a seen flag. syncStories writes a fetched batch, keeps earlier seen flags, then reads one page
 * back through loadStories. The seen column maps to ManageableStory.isPinned both ways. saveStory
 * writes isPinned into it; loadStories and getStory read it back.
 */
package app.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import app.claims.SerializerHolder;
import app.database.DatabaseProvider;
import app.datamodels.ManageableStory;

public final class StoryFeedStore {
    public final DatabaseProvider dbProvider;

    public StoryFeedStore(DatabaseProvider dbProvider) {
        this.dbProvider = dbProvider;
    }

    /**
     * Reads the seen ids, optionally clears, then upserts, all in one transaction. The page is
     * read only after endTransaction, so it sees the committed rows. If anything throws, no page
     * is returned and the writes roll back.
     */
    public final ArrayList<ManageableStory> syncStories(int limitPerPage, Long cursorDate, List<ManageableStory> list, boolean clearExisting) {
        DatabaseProvider provider = dbProvider;
        SQLiteDatabase database = provider.getDatabase();
        database.beginTransaction();
        try {
            ArrayList seenIds = new ArrayList<>();
            Cursor cursor = null;
            try {
                // Seen ids are gathered before any delete, so clearExisting does not lose which
                // stories were already seen.
                cursor = provider.getDatabase().query("storyFeed", new String[]{"id"}, "seen = 1", null, null, null, null, null);
                while (cursor.moveToNext()) {
                    seenIds.add(cursor.getString(cursor.getColumnIndex("id")));
                }
            } catch (Throwable e) {
                if (cursor != null) {
                    cursor.close();
                }
                throw e;
            }
            cursor.close();
            if (clearExisting) {
                // When clearExisting is false, rows not in the list stay in the table.
                database.delete("storyFeed", null, null);
            }
            ContentValues values = new ContentValues();
            for (ManageableStory story : list) {
                // Stories seen before stay seen; paged-in older stories count as seen.
                boolean contains = seenIds.contains(story.id);
                values.put("id", story.id);
                values.put("startDate", story.startDate);
                values.put("endDate", story.endDate);
                values.put("json", SerializerHolder.json.encodeToString(ManageableStory.Companion.serializer(), story));
                // Example: a new id synced with cursorDate null gets 0; an id already seen gets 1;
                // any story synced with a non-null cursorDate gets 1.
                values.put("seen", Integer.valueOf(!contains && cursorDate == null ? 0 : 1));
                database.replace("storyFeed", null, values);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return loadStories(limitPerPage, cursorDate);
    }

    public final void saveStory(ManageableStory story) {
        SQLiteDatabase database = dbProvider.getDatabase();
        ContentValues values = new ContentValues();
        values.put("id", story.id);
        values.put("startDate", story.startDate);
        values.put("endDate", story.endDate);
        values.put("json", SerializerHolder.json.encodeToString(ManageableStory.Companion.serializer(), story));
        // Writes isPinned into the seen column, the reverse of the mapping in loadStories and
        // getStory.
        values.put("seen", Integer.valueOf(story.isPinned ? 1 : 0));
        database.replace("storyFeed", null, values);
    }

    // Returns stories that have not ended yet, newest first, optionally older than cursorDate.
    public final ArrayList<ManageableStory> loadStories(int limitPerPage, Long cursorDate) {
        ArrayList<ManageableStory> list = new ArrayList<>();
        // Example: cursorDate 1700 gives the selection "(endDate IS NULL OR endDate >= ?) AND
        // startDate < 1700", so only stories starting before 1700 are read.
        String dateFilter = cursorDate != null ? " AND startDate < " + cursorDate : "";
        long now = new eo.c_2(eo.i_2.e()).a;
        Cursor cursor = null;
        try {
            // A story with no endDate is always kept, and one whose endDate equals now is still
            // included. At most limitPerPage rows come back.
            cursor = dbProvider.getDatabase()
                    .query("storyFeed", new String[]{"json", "seen"}, "(endDate IS NULL OR endDate >= ?)" + dateFilter,
                    new String[]{String.valueOf(now)}, null, null, "startDate DESC", String.valueOf(limitPerPage));
            while (cursor.moveToNext()) {
                String json = cursor.getString(cursor.getColumnIndex("json"));
                ManageableStory story = (ManageableStory) SerializerHolder.json.decodeFromString(ManageableStory.Companion.serializer(), json);
                // The flag comes from the column, not the JSON, so the stored seen value overrides
                // whatever the JSON held.
                story.isPinned = cursor.getInt(cursor.getColumnIndex("seen")) == 1;
                list.add(story);
            }
        } catch (Throwable e) {
            if (cursor != null) {
                cursor.close();
            }
            throw e;
        }
        cursor.close();
        return list;
    }

    // Returns the stored story with this id, its seen flag from the column, or null.
    public final ManageableStory getStory(String storyId) {
        try (Cursor cursor = dbProvider.getDatabase()
                .query("storyFeed", new String[]{"json", "seen"}, "id = ?", new String[]{storyId}, null, null, null)) {
            // An unknown id gives null. Without a LIMIT, only the first matching row is used.
            if (!cursor.moveToFirst()) {
                return null;
            }
            ManageableStory story = (ManageableStory) SerializerHolder.json.decodeFromString(ManageableStory.Companion.serializer(), cursor.getString(cursor.getColumnIndex("json")));
            story.isPinned = cursor.getInt(cursor.getColumnIndex("seen")) == 1;
            return story;
        }
    }
}
