/*
 * Collects the view model's events flow into a SampleCollector built with 1, suspending until the
 * flow ends or is cancelled.
 */
package app.samples

internal suspend fun SampleOfferFragment.collectSampleEvents() {
    viewModel.events.collect(SampleCollector(this@collectSampleEvents, 1))
}
