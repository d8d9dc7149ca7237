package nornedor

/**
 * Collecting uiEvents never completes normally, so this ends only by cancellation.
 */
private suspend fun NorneDorFragment.collectUiEventsJob(): Nothing {
    viewModel.uiEvents.collect { handleUiEvent(it) }
}
