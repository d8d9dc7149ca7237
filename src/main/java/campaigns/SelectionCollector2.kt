package campaigns

/**
 * Stores each emitted value in isRefreshing for as long as collection runs.
 */
internal suspend fun CampaignsFragment2.SelectionCollector2() { viewModel.isRefreshing.collect(HandleCampaignsUpdate { isRefreshing = it }) }
