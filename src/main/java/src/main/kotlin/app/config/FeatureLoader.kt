package app.config

import app.eventmodels.FeatureLoadStatus
import app.ui.lambda.FeatureLoadCallback

class FeatureLoader(
    private val session: VaptSyncService,
    private val forceLoad: Boolean,
    private val onError: (FeatureLoadStatus) -> Unit
) {
    suspend operator fun invoke() {
        try {
            val callback = FeatureLoadCallback(
                session = session,
                onError = onError
            )
            session.vaptAppService.loadFeatures(forceLoad, callback)
        } catch (exception: Throwable) {
            // Every exception from building the callback or starting the load maps to this one
            // status.
            onError(FeatureLoadStatus.FILED_TO_LOAD_FEATURES)
        }
    }
}
