package repository

import app.config.VaptSyncService
import app.datamodels.ResolvedUri
import app.helpers.AppUtils

/** Turns uploaded files' URIs into URLs that can be fetched: see AppUtils.fetchItems. */
suspend fun VaptSyncService.fetchItems(uris: Array<String>): List<ResolvedUri> = AppUtils.fetchItems(this, uris)
