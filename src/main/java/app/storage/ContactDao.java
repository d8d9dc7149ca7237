/*
 * Persists Contact objects as JSON in the contacts table, keyed by contactId. saveContact writes
 * one row. saveContacts writes a whole list inside one transaction, first deleting every existing
 * row when replaceAll is true. A thrown exception part-way through therefore rolls back both the
 * delete and any rows already written.
 */
package app.storage;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.List;

import app.claims.SerializerHolder;
import app.database.DatabaseProvider;
import contact.Contact;

public final class ContactDao {
   public final DatabaseProvider dbProvider;

   public ContactDao(DatabaseProvider dbProvider) {
      this.dbProvider = dbProvider;
   }

   public final void saveContact(Contact contact) {
      ContentValues values = new ContentValues();
      String json = SerializerHolder.clientSerializer.encodeToString(Contact.Companion.serializer(), contact);
      values.put("contactId", contact.contactId);
      values.put("json", json);
      this.dbProvider.getDatabase().replace("contacts", null, values);
   }

   /**
    * With an empty list and replaceAll true, all rows are deleted and the empty table is
    * committed.
    */
   public final void saveContacts(List<Contact> contacts, boolean replaceAll) {
      SQLiteDatabase database = this.dbProvider.getDatabase();
      database.beginTransaction();

      try {
         if (replaceAll) {
            database.delete("contacts", null, null);
         }

         // One ContentValues object is reused, and each pass overwrites both keys, so no value
         // from an earlier contact carries into the next row.
         ContentValues values = new ContentValues();
         for (Contact contact : contacts) {
            String json = SerializerHolder.clientSerializer.encodeToString(Contact.Companion.serializer(), contact);
            values.put("contactId", contact.contactId);
            values.put("json", json);
            database.replace("contacts", null, values);
         }

         // Reached only if no call above threw; endTransaction then commits instead of rolling
         // back.
         database.setTransactionSuccessful();
      } catch (Throwable e) {
         // Failures are only logged; the transaction is then ended without being marked successful.
         Log.e(ContactDao.class.getSimpleName(), "SQL exception in addOrUpdateContacts()");
      } finally {
         database.endTransaction();
      }
   }
}
