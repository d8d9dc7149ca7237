/*
 * Feeds the cart flow into a ContactsCollector given 0, and never returns normally.
 */
package app.samples2

internal suspend fun SharedSamplesFragment.loadFirstSamples(): Nothing = samplesViewModel.cartFlow.collect(ContactsCollector(this, 0))
