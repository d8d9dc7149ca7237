package persistence

/** The signed-in profile's database (app.db.AppDatabase) under the name some callers use. */
typealias UserDatabaseImpl = app.db.AppDatabase
