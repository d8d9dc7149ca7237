package app.cache.user

/** The signed-in profile's database (app.db.AppDatabase) under the name the cache helpers use. */
typealias UserCacheImpl = app.db.AppDatabase
