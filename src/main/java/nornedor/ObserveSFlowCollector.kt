package nornedor

// ── Private helpers ───────────────────────────────────────────────────────────
private suspend fun observeSFlowCollector(fragment: NorneDorFragment) = fragment.viewModel.previewState.collect { fragment.applyPreviewState(it) }
