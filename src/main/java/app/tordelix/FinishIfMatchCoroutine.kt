/*
 * Fetches an id with `BaseController.fetchRemoteId` from the fragment's `vapt` and `bannerKey`.
 * When that id equals the key, it leaves the screen and announces the banner's removal on the
 * `EventBus`. Any throwable is swallowed, including the `NullPointerException` from a null
 * `bannerKey`.
 */
package app.tordelix

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.shared.EventBus
import events.AdBannerDeletedEvent as BannerRemovedEvent
import navigation.BackNavigation
import app.support2.BaseController

class FinishIfMatchCoroutine(
    private val owner: AdBannerDetailsFragment,
    completion: Continuation<Unit>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            val projectId = BaseController.fetchRemoteId(owner.vapt, owner.bannerKey!!)

            // Leave the screen and announce the removal only when the returned id matches this banner
            if (projectId == owner.bannerKey) {
                (owner.activity as? BackNavigation)?.navigateBack()
                // This is posted even when the activity is not a `BackNavigation` and the back
                // navigation above is skipped.
                EventBus.getDefault().post(BannerRemovedEvent(projectId))
            }

        } catch (e: Throwable) {
        }
    }
}
