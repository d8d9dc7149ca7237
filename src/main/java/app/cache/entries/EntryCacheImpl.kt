package app.cache.entries

/** The signed-in profile's database (app.db.AppDatabase) under the name the cache helpers use. */
typealias EntryCacheImpl = app.db.AppDatabase
