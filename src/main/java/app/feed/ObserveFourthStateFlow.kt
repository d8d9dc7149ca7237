/*
 * Collects the presenter's refreshing flow into a FeedCollector tagged 3, suspending meanwhile.
 */
package app.feed

object ObserveFourthStateFlow {

    suspend fun observeFourthStateFlow(fragment: BaseFeedFragment<*>) {
        fragment.presenter.refreshing.collect(FeedCollector(fragment, 3))
    }
}
