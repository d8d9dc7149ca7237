package cache

/** The signed-in profile's database (app.db.AppDatabase) under the name the campaign helpers use. */
typealias UserQuestionCache = app.db.AppDatabase
