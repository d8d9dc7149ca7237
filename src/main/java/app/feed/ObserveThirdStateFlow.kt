/*
 * Collects the presenter's events flow into a FeedCollector tagged 2, suspending meanwhile.
 */
package app.feed

object ObserveThirdStateFlow {

    suspend fun observeThirdStateFlow(fragment: BaseFeedFragment<*>) {
        fragment.presenter.events.collect(FeedCollector(fragment, 2))
    }
}
