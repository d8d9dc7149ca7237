package app.sync

import app.storage.NewsFeedMessageDao

/** Runs the block in one SQLite transaction of the table's database: all of its writes land, or none. */
internal inline fun NewsFeedMessageDao.withNativeTransaction(block: () -> Unit) {
    val db = databaseProvider.getDatabase()
    db.beginTransaction()
    try {
        block()
        db.setTransactionSuccessful()
    } finally {
        db.endTransaction()
    }
}
