package campaigns

/**
 * Stores each emitted value in isLoading for as long as collection runs.
 */
internal suspend fun CampaignsFragment2.SelectionCollector1() { viewModel.isLoading.collect(HandleCampaignsUpdate { isLoading = it }) }
