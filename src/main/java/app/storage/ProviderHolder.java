/*
 * Holds the DatabaseProvider passed to its constructor and exposes it as a public final field.
 */
package app.storage;

import app.database.DatabaseProvider;

public final class ProviderHolder {
   public final DatabaseProvider dbProvider;

   public ProviderHolder(DatabaseProvider dbProvider) {
      this.dbProvider = dbProvider;
   }
}
