package nornedor

// ── Private helpers ───────────────────────────────────────────────────────────
private suspend fun observeTFlowCollector(fragment: NorneDorFragment) = fragment.viewModel.thumbnailState.collect { fragment.applyThumbnailState(it) }
