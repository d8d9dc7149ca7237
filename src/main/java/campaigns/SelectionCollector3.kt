package campaigns

/**
 * Stores each emitted value in pendingAction for as long as collection runs.
 */
internal suspend fun CampaignsFragment2.SelectionCollector3() { viewModel.pendingAction.collect(HandleCampaignsUpdate { pendingAction = it }) }
