package api

import app.db.AppDatabase
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder

/** The session (VaptSyncService) as the merged API calls take it, with the getters they read it by. */
typealias ApiClient = app.config.VaptSyncService

fun ApiClient.getHttpClient(): HttpClient = httpClient

fun ApiClient.getRouter(): callbacks.Router = router

fun ApiClient.getUserDatabase(): AppDatabase = vaptUserDatabase as AppDatabase

/** Request blocks the merged calls pass to a GET. */
object RequestBlocks {
    /** A request with nothing added. */
    @JvmField val plainRequest: HttpRequestBuilder.() -> Unit = {}
}
