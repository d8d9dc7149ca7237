/*
 * Collects the presenter's loading flow into a FeedCollector tagged 1, suspending meanwhile.
 */
package app.feed

object ObserveSecondStateFlow {

    suspend fun observeSecondStateFlow(fragment: BaseFeedFragment<*>) {
        fragment.presenter.loading.collect(FeedCollector(fragment, 1))
    }
}
