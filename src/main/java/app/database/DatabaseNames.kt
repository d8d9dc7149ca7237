package app.database

/*
 * The two databases under the other names their callers use.
 * The global result database (APP_VAPT.db: discovery, features, links, the signed-in profile):
 */
typealias AppDatabase = database.ApiResultDatabase
typealias ContactApi = database.ApiResultDatabase
typealias ResultStore = database.ApiResultDatabase
typealias SettingsStore = database.ApiResultDatabase
typealias LocalStore = database.ApiResultDatabase

/* The signed-in profile's own database: */
typealias ContactRepository = app.db.AppDatabase
