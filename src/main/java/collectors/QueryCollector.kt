package collectors

import com.eldersoss.elderssearchview.EldersSearchView
import com.vellalix.ui.feedlist.newsfeed.SearchFragment
import com.vellalix.ui.feedlist.newsfeed.searchView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the news search bar in step with the search query: a query (a results page is shown)
 * stays in the bar with its back arrow; none (the news feed is shown) closes the bar.
 */
class QueryCollector(
    private val scope: CoroutineScope,
    private val fragment: SearchFragment
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        val searchView = fragment.binding?.searchView as EldersSearchView? ?: return
        searchView.setAlwaysBack(value != null)
        if (value != null) {
            searchView.d(value)
        } else {
            searchView.collapse()
        }
    }
}
