package app.feed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The feed list's paging: scrolling down to within two rows of the end asks the presenter for the items older than
 * the last one, for the news feed country of the settings; nothing is asked while such a page is loading.
 */
class ScrollListener(private val fragment: BaseFeedFragment<*>) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (layoutManager.findLastVisibleItemPosition() < layoutManager.itemCount - 2) return
        if (fragment.presenter.refreshing.value == true) return
        val last = fragment.adapter.items.lastOrNull() as? FeedItem ?: return
        val countryCode = fragment.requireContext().getSharedPreferences("VellalixAppSharedPref", 0)
            .getString("NewsFeedCountryCode", null)
        fragment.presenter.sendMessage(countryCode, last.sortKey)
    }
}
