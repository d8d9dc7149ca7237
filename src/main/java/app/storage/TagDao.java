/*
 * Holds the DatabaseProvider passed to its constructor as a public field.
 */
package app.storage;

import app.database.DatabaseProvider;

public final class TagDao {
   public final DatabaseProvider dbProvider;

   public TagDao(DatabaseProvider dbProvider) {
      this.dbProvider = dbProvider;
   }
}
