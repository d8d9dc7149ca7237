package app.api

/** The signed-in profile's database (app.db.AppDatabase), read for its stored samples. */
typealias SamplesApi = app.db.AppDatabase
