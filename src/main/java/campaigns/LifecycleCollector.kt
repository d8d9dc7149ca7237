package campaigns

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Restarts CampaignsLaunchAction on every STARTED and cancels it when the lifecycle drops below
 * STARTED.
 */
internal suspend fun CampaignsFragment2.LifecycleCollector() { lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { CampaignsLaunchAction() } }
