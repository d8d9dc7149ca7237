package campaigns

import androidx.lifecycle.Lifecycle
import p7.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Restarts CampaignsLaunchAction on every STARTED and cancels it when the lifecycle drops below
 * STARTED.
 */
internal suspend fun CampaignsFragment2.LifecycleCollector() { lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, CampaignsLaunchAction(this, null)) }

/** The admin list's observers, launched from onCreate in the fragment's lifecycle scope. */
class LifecycleObserveAction(private val fragment: CampaignsFragment2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.LifecycleCollector()
}
