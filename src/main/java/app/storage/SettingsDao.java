/*
 * Holds the DatabaseProvider passed to its constructor as a public final field.
 */
package app.storage;

import app.database.DatabaseProvider;

public final class SettingsDao {
   public final DatabaseProvider dbProvider;

   public SettingsDao(DatabaseProvider dbProvider) {
      this.dbProvider = dbProvider;
   }
}
