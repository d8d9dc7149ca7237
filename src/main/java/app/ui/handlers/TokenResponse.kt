package app.ui.handlers

import app.config.VaptSyncService
import app.core.LoggedInUserStore

/**
 * Base of HiltBaseActivity (MainActivity): a DeepLinkActivity whose session store and account are the injected
 * loggedInUserCoordinator and vapt properties.
 */
abstract class TokenResponse : DeepLinkActivity() {
    abstract var loggedInUserCoordinator: LoggedInUserStore
    abstract var vapt: VaptSyncService

    override fun getSessionStore(): LoggedInUserStore = loggedInUserCoordinator

    override fun getAccount(): VaptSyncService = vapt
}
