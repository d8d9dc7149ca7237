/*
 * Runs as a suspend function over a coroutine scope, passing forceLoad and a callback built from
 * the session and onError to the session's feature manager.
 */
package app.config

import eventmodels.AppEvent as FeatureLoadStatus
import app.ui.lambda.FeatureLoadCallback
import kotlinx.coroutines.CoroutineScope

class FeatureLoader(
    private val session: VaptSyncService,
    private val forceLoad: Boolean,
    private val onError: (FeatureLoadStatus) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val callback = FeatureLoadCallback(
                session = session,
                onError = onError
            )
            // forceLoad becomes the autoLoad flag, so when it is false only cached features can
            // reach the callback.
            session.featureManager.loadFeatures(forceLoad, callback)
        } catch (exception: Throwable) {
            // Every exception from building the callback or starting the load maps to this one
            // status.
            onError(FeatureLoadStatus.FILED_TO_LOAD_FEATURES)
        }
    }
}
