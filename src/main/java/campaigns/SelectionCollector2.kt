package campaigns

import kotlinx.coroutines.CoroutineScope

/**
 * Stores each emitted value in isRefreshing for as long as collection runs.
 */
internal suspend fun CampaignsFragment2.SelectionCollector2() { viewModel.isRefreshing.collect(CampaignsHandler(this, 2)) }

/** Launched by CampaignsLaunchAction while the admin list is started. */
class RefreshingCollectAction(private val fragment: CampaignsFragment2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.SelectionCollector2()
}
