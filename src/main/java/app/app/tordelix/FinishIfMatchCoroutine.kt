package app.tordelix

import app.shared.EventBus
import events.BannerRemovedEvent
import navigation.BackNavigation
import app.support2.BaseController

/**
 * Leaves the details screen only if the remote id fetched for bannerId equals it. Any failure is
 * swallowed and the screen stays open.
 */
class FinishIfMatchCoroutine(
    private val owner: AdBannerDetailsFragment
) {
    suspend fun run() {
        try {
            val projectId = BaseController.fetchRemoteId(owner.vapt, owner.bannerId)

            // Leave the screen and announce the removal only when the returned id matches this banner
            if (projectId == owner.bannerId) {
                (owner.B() as? BackNavigation)?.goBack()
                EventBus.getDefault().post(BannerRemovedEvent(owner.bannerId))
            }

        } catch (e: Throwable) {
        }
    }
}
