/*
 * Creates the result database and records it on the session as contactApi, then runs a discovery
 * refresh whose events reach onResult through ConfigLoadHandler. ConfigLoader later casts
 * contactApi to this database type when it stores profile results.
 */
package app.config

import android.content.Context
import app.core.ViewModelProvidersModule
import app.sync.DiscoveryRepository
import database.ApiResultDatabase
import eventmodels.AppEvent
import functions.SuspendFunction1

class DiscoveryRequest(
    private val session: VaptSyncService,
    private val context: Context,
    private val discoveryUrl: String,
    private val forceRefresh: Boolean,
    private val onResult: (AppEvent) -> Unit
) {
    suspend operator fun invoke() {
        val database = ApiResultDatabase(context).also { session.contactApi = it }
        val networkClient = ViewModelProvidersModule.viewModelKeyProvider
        // The handler and the repository call receive the same forceRefresh flag.
        val handler = ConfigLoadHandler(session, forceRefresh, SuspendFunction1 { onResult(it as AppEvent) })
        DiscoveryRepository(database, networkClient, discoveryUrl)
            .refreshDiscovery(forceRefresh, "sampletenant", "YOUR_APP_ID", handler)
    }
}
