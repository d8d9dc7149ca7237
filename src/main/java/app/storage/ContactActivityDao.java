/*
 * Writes ContactActivity records to the contactActivities table. saveActivity stores the whole
 * object as JSON, alongside separate columns for its ids, sentDate, status code and note, using
 * replace. updateActivityStatus finds an existing row by its current activityId and changes its
 * status code, and optionally its activityId and errorMessage.
 */
package app.storage;

import android.content.ContentValues;

import app.claims.SerializerHolder;
import app.database.DatabaseProvider;
import app.database.RecordStatus;
import contact.ContactActivity;

public final class ContactActivityDao {
   public final DatabaseProvider dbProvider;

   public ContactActivityDao(DatabaseProvider dbProvider) {
      this.dbProvider = dbProvider;
   }

   public final void saveActivity(ContactActivity contactActivity) {
      String json = SerializerHolder.clientSerializer.encodeToString(ContactActivity.Companion.serializer(), contactActivity);
      ContentValues values = new ContentValues();
      values.put("activityId", contactActivity.activityId);
      values.put("contactId", contactActivity.contactId);
      values.put("sentDate", Long.valueOf(contactActivity.sentDate));
      values.put("json", json);
      values.put("recordStatus", Integer.valueOf(contactActivity.status.getCode()));
      // The activity's note field is stored in the errorMessage column.
      values.put("errorMessage", contactActivity.note);
      this.dbProvider.getDatabase().replace("contactActivities", null, values);
   }

   public final void updateActivityStatus(String activityId, String newActivityId, RecordStatus status, String errorMessage) {
      String[] whereArgs = new String[]{activityId};
      ContentValues values = new ContentValues();
      if (newActivityId != null) {
         values.put("activityId", newActivityId);
      }

      values.put("recordStatus", Integer.valueOf(status.getCode()));
      // A null errorMessage leaves the stored message as it is instead of clearing it.
      if (errorMessage != null) {
         values.put("errorMessage", errorMessage);
      }

      // If no row has the given activityId, nothing changes and no error is raised; the json
      // column keeps whatever saveActivity last wrote.
      this.dbProvider.getDatabase().update("contactActivities", values, "activityId = ?", whereArgs);
   }
}
