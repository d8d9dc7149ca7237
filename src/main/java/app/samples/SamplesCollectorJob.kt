/*
 * Collects the view model's selected flow into a SampleCollector built with 0, suspending until
 * the flow ends or is cancelled.
 */
package app.samples

internal suspend fun SampleOfferFragment.collectSelectedSamples() {
    viewModel.selectedFlow.collect(SampleCollector(this@collectSelectedSamples, 0))
}
