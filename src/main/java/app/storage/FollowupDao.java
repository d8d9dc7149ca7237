/*
 * Saves a FollowUp as one row of the followups table, copying its fields into named columns. The
 * id is stored as notificationId and the type as its numeric value. It uses replace, so a row that
 * conflicts on a unique key is overwritten.
 */
package app.storage;

import android.content.ContentValues;

import app.database.DatabaseProvider;
import app.followups.FollowUp;

public final class FollowupDao {
   public final DatabaseProvider dbProvider;

   public FollowupDao(DatabaseProvider dbProvider) {
      this.dbProvider = dbProvider;
   }

   public final void saveFollowup(FollowUp followUp) {
      ContentValues values = new ContentValues();
      values.put("contactId", followUp.contactId);
      values.put("notificationId", Integer.valueOf(followUp.id));
      values.put("contactName", followUp.contactName);
      values.put("text", followUp.text);
      values.put("time", Long.valueOf(followUp.time));
      values.put("type", Integer.valueOf(followUp.type.value));
      this.dbProvider.getDatabase().replace("followups", null, values);
   }
}
