package app.config

/** The session (VaptSyncService) under the name some callers use. */
typealias SyncService = VaptSyncService
