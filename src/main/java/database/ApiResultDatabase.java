/*
 * Stores API results in one SQLite table at schema version 16 and hands out a single reused
 * writable handle. Saves go through the result store built over this helper. Deletes run their SQL
 * through that store's dbProvider and then evict the id from the store's cache. Both saves and
 * deletes hold the shared ReentrantLock, so they never overlap.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.database.DatabaseAccess;
import app.database.DatabaseProvider;
import app.results.ApiResult;
import app.storage.ApiResultCache;

import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.Intrinsics;

public final class ApiResultDatabase extends SQLiteOpenHelper implements DatabaseProvider, DatabaseAccess {

	public ApiResultDatabase(Context context) {
		// Version 16 is the number onUpgrade compares against. An upgrade from 16 to a higher
		// version matches no branch there and leaves the table as it is.
		super(context, "APP_VAPT.db", null, 16);
		Intrinsics.checkNotNullParameter(
				context,
				"context"
		);
		// The store is given this helper; deleteResult later reaches the database through the
		// store's dbProvider and evicts from its cache.
		this.resultStore = new ApiResultCache(this);
	}

	/**
	 * Synchronized so two threads cannot open handles at once. A cached handle that was closed
	 * fails isOpen and is replaced by a fresh getWritableDatabase call, which is where onCreate or
	 * onUpgrade run on first open.
	 */
	@Override
	public synchronized SQLiteDatabase getDatabase() {
		SQLiteDatabase current = this.writableDb;
		if (current != null && current.isOpen()) {
			current = this.writableDb;
			Intrinsics.checkNotNull(current);
			return current;
		}
		current = this.getWritableDatabase();
		this.writableDb = current;
		Intrinsics.checkNotNull(current);
		return current;
	}

	public final void saveResult(
			ApiResult apiResult
	) {
		// The save holds the shared lock, so it cannot interleave with deleteResult, and finally
		// releases the lock even if the store throws.
		ReentrantLock locker = this.lock;
		locker.lock();
		try {
			this.resultStore.saveResult(apiResult);
		} finally {
			locker.unlock();
		}
	}

	@Override
	public void close() {
		// Clearing the field first makes the next getDatabase open a new handle instead of
		// returning the one super.close shuts.
		this.writableDb = null;
		super.close();
	}

	public final void deleteResult(
			int id
	) {
		ReentrantLock locker = this.lock;
		locker.lock();
		try {
			ApiResultCache store = this.resultStore;
			// The id is bound through whereArgs as a string rather than written into the clause.
			String[] whereArgs = {String.valueOf(id)};
			// drop the cached entry only when a row was actually removed
			if (store.dbProvider.getDatabase().delete("apiResults", "id = ?", whereArgs) > 0) {
				store.cache.remove(Integer.valueOf(id));
			}
		} finally {
			locker.unlock();
		}
	}

	@Override
	public void onCreate(
			SQLiteDatabase database
	) {
		if (database != null) {
			// Columns are an integer primary key id, the result as a BLOB and an integer
			// updatedAt; a null handle creates nothing.
			database.execSQL("CREATE TABLE apiResults ('id' INTEGER PRIMARY KEY, 'result' BLOB, 'updatedAt' INTEGER)");
		}
	}

	@Override
	public void onUpgrade(
			SQLiteDatabase database, int oldVersion, int newVersion
	) {
		// For example, 15 to 16 drops the table and recreates it empty, discarding stored results,
		// while 16 to 17 does nothing.
		if (oldVersion < 16 && newVersion >= 16) {
			if (database != null) {
				database.execSQL("DROP TABLE IF EXISTS 'apiResults'");
			}
			if (database != null) {
				database.execSQL("CREATE TABLE apiResults ('id' INTEGER PRIMARY KEY, 'result' BLOB, 'updatedAt' INTEGER)");
			}
		}
	}

	/**
	 * Cached writable handle; it is null until first use and again after close.
	 */
	public SQLiteDatabase writableDb;

	/**
	 * Shared by saveResult and deleteResult; it is a separate lock from the monitor that
	 * getDatabase synchronizes on.
	 */
	public final ReentrantLock lock = new ReentrantLock();

	/**
	 * The cache-backed store that deleteResult evicts from after a row is removed.
	 */
	public final ApiResultCache resultStore;
}
