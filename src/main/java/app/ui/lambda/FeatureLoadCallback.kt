package app.ui.lambda

import app.config.VaptSyncService
import app.eventmodels.Features
import app.eventmodels.ImportantLinks
import eventmodels.AppEvent

/**
 * Receives what the feature manager loaded: keeps the features and important links on the session
 * and reports FEATURES_LOADED, or hands the failure on.
 */
class FeatureLoadCallback(
    private val session: VaptSyncService,
    private val onError: (AppEvent) -> Unit,
) : (Features?, ImportantLinks?, AppEvent?) -> Unit {

    override fun invoke(features: Features?, links: ImportantLinks?, status: AppEvent?) {
        if (status != null || features == null || links == null) {
            onError(status ?: AppEvent.FILED_TO_LOAD_FEATURES)
            return
        }
        session.features = features
        session.settings = links
        onError(AppEvent.FEATURES_LOADED)
    }
}
