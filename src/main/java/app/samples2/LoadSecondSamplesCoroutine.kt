/*
 * Feeds the refreshing flow into a ContactsCollector given 1, and never returns normally.
 */
package app.samples2

internal suspend fun SharedSamplesFragment.loadSecondSamples(): Nothing = samplesViewModel.refreshingFlow.collect(ContactsCollector(this, 1))
