/*
 * Collects the presenter's itemsState flow into a FeedCollector tagged 0, suspending meanwhile.
 */
package app.feed

object ObserveFirstStateFlow {

    suspend fun observeFirstStateFlow(fragment: BaseFeedFragment<*>) {
        fragment.presenter.itemsState.collect(FeedCollector(fragment, 0))
    }
}
