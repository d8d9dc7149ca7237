package campaigns

import kotlinx.coroutines.CoroutineScope

/**
 * Stores each emitted value in isLoading for as long as collection runs.
 */
internal suspend fun CampaignsFragment2.SelectionCollector1() { viewModel.isLoading.collect(CampaignsHandler(this, 1)) }

/** Launched by CampaignsLaunchAction while the admin list is started. */
class LoadingCollectAction(private val fragment: CampaignsFragment2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.SelectionCollector1()
}
