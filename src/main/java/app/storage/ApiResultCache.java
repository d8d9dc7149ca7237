/*
 * Stores ApiResult objects in the apiResults table by id and keeps an in-memory HashMap in front
 * of that table. saveResult writes a row and adds the object to the map only when the write
 * reports success. loadResult checks the map first, then queries the table and caches any row it
 * finds. HashMap is not synchronized, so calls from several threads need outside locking.
 */
package app.storage;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.HashMap;

import app.database.DatabaseProvider;
import app.results.ApiResult;
import com.bumptech.glide.e_2;

public final class ApiResultCache {
   // In-memory copy of results already read from or written to the database.
   public final HashMap<Integer, ApiResult> cache;
   public final DatabaseProvider dbProvider;

   public ApiResultCache(DatabaseProvider dbProvider) {
      this.dbProvider = dbProvider;
      this.cache = new HashMap<>();
   }

   public final void saveResult(ApiResult apiResult) {
      ContentValues values = new ContentValues();
      int id = apiResult.id;
      values.put("id", Integer.valueOf(id));
      values.put("result", e_2.u(apiResult.result));
      values.put("updatedAt", Long.valueOf(apiResult.updatedAt));
      // replace returns -1 when the write fails, and in that case the map is left unchanged.
      long rowId = this.dbProvider.getDatabase().replace("apiResults", null, values);
      if (rowId != -1L) {
         this.cache.put(id, apiResult);
      }

   }

   public final ApiResult loadResult(int id) {
      // Only non-null results are ever put into the map, so a null here means a miss and the code
      // falls through to the database.
      if (this.cache.get(id) != null) {
         return this.cache.get(id);
      }

      ApiResult apiResult = null;
      Cursor cursor = null;
      try {
         cursor = this.dbProvider.getDatabase()
                 .query("apiResults", new String[]{"id", "result", "updatedAt"}, "id = ?",
                 new String[]{String.valueOf(id)}, null, null, null);
         if (cursor.moveToFirst()) {
            int resultId = cursor.getInt(cursor.getColumnIndex("id"));
            byte[] blob = cursor.getBlob(cursor.getColumnIndex("result"));
            String result = e_2.z(blob);
            long updatedAt = cursor.getLong(cursor.getColumnIndex("updatedAt"));
            apiResult = new ApiResult(updatedAt, resultId, result);
            this.cache.put(id, apiResult);
         }
      } finally {
         if (cursor != null) {
            cursor.close();
         }
      }
      // Returns null when no row matches, and that miss is not cached, so the next call for the
      // same id queries again.
      return apiResult;
   }
}
