package app.samples

internal suspend fun ShareFragment.collectSampleEvents() {
    // Suspends while the flow emits and stops only when cancelled.
    viewModel.events.collect(SampleCollector(this@collectSampleEvents, 1))
}
