package app.samples

internal suspend fun ShareFragment.collectSelectedSamples() {
    // Suspends while the flow emits and stops only when cancelled.
    viewModel.selectedFlow.collect(SampleCollector(this@collectSelectedSamples, 0))
}
