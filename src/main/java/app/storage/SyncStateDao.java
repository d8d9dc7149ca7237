/*
 * Holds the DatabaseProvider passed to its constructor as a public final field.
 */
package app.storage;

import app.database.DatabaseProvider;

public final class SyncStateDao {
   public final DatabaseProvider dbProvider;

   public SyncStateDao(DatabaseProvider dbProvider) {
      this.dbProvider = dbProvider;
   }
}
