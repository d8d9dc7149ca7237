/*
 * Supplies an SQLiteDatabase to callers through one getter.
 */
package app.database;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseProvider {
    SQLiteDatabase getDatabase();
}
