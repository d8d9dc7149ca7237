package app.db

/** The profile database under the name some callers use. */
typealias VaptUserDatabaseImpl = AppDatabase
