/*
 * Stores links that belong to a story in the storyLink table and reads back all links of one
 * story. saveLink upserts one link and returns the story's whole current list. Callers get the
 * refreshed set without a second query.
 */
package app.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import app.database.DatabaseProvider;
import app.datamodels.StoryLink;

public final class StoryLinkStore {
    public final DatabaseProvider dbProvider;

    public StoryLinkStore(DatabaseProvider dbProvider) {
        this.dbProvider = dbProvider;
    }

    public final ArrayList<StoryLink> saveLink(String storyId, StoryLink link) {
        SQLiteDatabase database = dbProvider.getDatabase();
        ContentValues values = new ContentValues();
        values.put("id", link.id);
        values.put("url", link.url);
        values.put("label", link.label);
        // The owning story id goes into its own column, which loadLinks filters on.
        values.put("story_id", storyId);
        database.replace("storyLink", null, values);
        return loadLinks(storyId);
    }

    public final ArrayList<StoryLink> loadLinks(String storyId) {
        ArrayList<StoryLink> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = dbProvider.getDatabase()
                    .query("storyLink", new String[]{"id", "url", "label"}, "story_id = ?", new String[]{storyId}, null,
                    null, null, null);
            while (cursor.moveToNext()) {
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String url = cursor.getString(cursor.getColumnIndex("url"));
                String label = cursor.getString(cursor.getColumnIndex("label"));
                list.add(new StoryLink(id, url, label));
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
}
