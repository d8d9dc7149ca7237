package app.cache

/* The signed-in profile's database (app.db.AppDatabase) under the names the cache helpers use. */
typealias UserCache = app.db.AppDatabase
typealias EntryCache = app.db.AppDatabase
