package nornedor

/**
 * Each coverState value is passed unchanged to applyCoverState.
 */
private suspend fun observeUFlowCollector(fragment: NorneDorFragment) = fragment.viewModel.coverState.collect { fragment.applyCoverState(it) }
