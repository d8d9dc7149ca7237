package campaigns

import kotlinx.coroutines.CoroutineScope

/**
 * Stores each emitted value in campaigns for as long as collection runs.
 */
internal suspend fun CampaignsFragment2.SelectionCollector0() { viewModel.campaigns.collect(CampaignsHandler(this, 0)) }

/** Launched by CampaignsLaunchAction while the admin list is started. */
class ItemsCollectAction(private val fragment: CampaignsFragment2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.SelectionCollector0()
}
