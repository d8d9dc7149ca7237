package campaigns

import kotlinx.coroutines.CoroutineScope

/**
 * Stores each emitted value in pendingAction for as long as collection runs.
 */
internal suspend fun CampaignsFragment2.SelectionCollector3() { viewModel.pendingAction.collect(CampaignsHandler(this, 3)) }

/** Launched by CampaignsLaunchAction while the admin list is started. */
class ScrollIndexCollectAction(private val fragment: CampaignsFragment2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.SelectionCollector3()
}
