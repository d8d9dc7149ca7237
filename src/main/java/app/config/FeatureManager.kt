/*
 * Delivers features and important links to a callback at most once per instance, first from the
 * result store and then from the network. loadFeatures reads cache types 3 and 4 and notifies if
 * both values exist. When autoLoad is set, it fetches fresh values and notifies only if no earlier
 * notification was sent. notifyOnce and the error path share the notified flag and the volatile
 * fields.
 */
package app.config

import app.database.ResultStore
import app.eventmodels.Features
import eventmodels.AppEvent as FeatureLoadStatus
import app.eventmodels.ImportantLinks
import io.ktor.client.HttpClient
import app.sync.ContactDetailLoader
import app.sync.ItemRepository
import app.storage.loadFromDatabase
import callbacks.Listener
import callbacks.Router
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.Synchronized
import kotlin.jvm.Volatile

class FeatureManager(
    private val eventBroadcaster: Listener,
    private val router: Router,
    private val vaptConfiguration: VaptConfiguration,
    private val networkClient: HttpClient,
    private val database: ResultStore,
) {

    /**
     * Stays null until the cache or a fetch supplies it; notifyOnce waits until both this and
     * settings are set.
     */
    @Volatile private var features: Features? = null
    @Volatile private var settings: ImportantLinks? = null
    /**
     * This flag is never reset, so any later loadFeatures call on the same instance cannot reach
     * the callback through notifyOnce.
     */
    private val notified = AtomicBoolean(false)

    /**
     * The synchronized get-then-set keeps two concurrent callers from both passing the check and
     * calling back twice.
     */
    @Synchronized
    fun notifyOnce(callback: (Features?, ImportantLinks?, FeatureLoadStatus?) -> Unit) {
        if (notified.get() || features == null || settings == null) return
        notified.set(true)
        callback(features, settings, null)
    }

    suspend fun loadFeatures(autoLoad: Boolean, callback: (Features?, ImportantLinks?, FeatureLoadStatus?) -> Unit) {
        val logger = ItemRepository(
            client = networkClient,
            database = database,
            eventBroadcaster = eventBroadcaster,
            router = router
        )
        // Cached values only replace the current ones when present
        database.loadFromDatabase(
            serializer = Features.serializer(),
            cacheType = 3
        )?.let { features = it }

        val submitter = ContactDetailLoader(
            client = networkClient,
            database = database,
            eventBroadcaster = eventBroadcaster,
            router = router
        )

        database.loadFromDatabase(
            serializer = ImportantLinks.serializer(),
            cacheType = 4
        )?.let { settings = it }

        // Example: if the cache holds features but no links, nothing is sent here, and with
        // autoLoad false the callback is never called.
        notifyOnce(callback)

        if (!autoLoad) {
            return
        }

        try {
            // If fetchItem succeeds but fetchContact throws, the error callback gets the fresh
            // features with the cached or null settings.
            features = logger.fetchItem()
            settings = submitter.fetchContact()
            notifyOnce(callback)
        } catch (error: Throwable) {
            // A failed refresh stays silent once cached values have been sent.
            if (!notified.get()) {
                callback(features, settings, FeatureLoadStatus.FILED_TO_LOAD_FEATURES)
            }
        }
    }
}
