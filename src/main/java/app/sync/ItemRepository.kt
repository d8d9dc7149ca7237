/*
 * Fetches the feature set from the v2 features endpoint and saves it locally under key 3. It then
 * passes the result to the listener and returns it.
 */
package app.sync

import app.database.LocalStore
import app.datamodels.parseApiResponse
import app.eventmodels.Features
import app.executor.DiscoveryConfig
import app.storage.saveToDatabase
import callbacks.Listener
import callbacks.Router
import io.ktor.client.HttpClient
import io.ktor.client.request.get

internal class ItemRepository(
    private val client: HttpClient,
    private val database: LocalStore,
    private val eventBroadcaster: Listener,
    private val router: Router
) {
    suspend fun fetchItem(): Features {
        val result = client
            .get((router as DiscoveryConfig).discovery.vapt.v2.features)
            .parseApiResponse<Features>()

        database.saveToDatabase(result, Features.serializer(), 3)

        // Runs only after the save, so the listener is never notified when the request, parsing or
        // save throws.
        eventBroadcaster.onResult(result)

        return result
    }
}
