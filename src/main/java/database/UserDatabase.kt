package database

/** The signed-in profile's database (app.db.AppDatabase) under the name some callers use. */
typealias UserDatabase = app.db.AppDatabase
