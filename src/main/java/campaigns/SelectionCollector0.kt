package campaigns

/**
 * Stores each emitted value in campaigns for as long as collection runs.
 */
internal suspend fun CampaignsFragment2.SelectionCollector0() { viewModel.campaigns.collect(HandleCampaignsUpdate { campaigns = it }) }
