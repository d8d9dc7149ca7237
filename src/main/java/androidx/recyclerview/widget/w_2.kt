package androidx.recyclerview.widget

import activityfeed.FeedPaginationCoroutine
import androidx.lifecycle.viewModelScope
import app.invoices.loadInvoices
import app.stories.BaseStoriesListFragment
import app.tordelix.TordeLixFragment
import com.vellalix.ui.activity.ActivityFeedFragment
import com.vellalix.ui.campaigns.CampaignsFragment
import com.vellalix.ui.user.invoices.InvoiceHistoryFragment
import kotlinx.coroutines.launch

/**
 * The lists' load-more scroll listeners (R8 merged them into one RecyclerView.OnScrollListener): once
 * a list can scroll down no further, [caseId] picks which screen's next page [target] loads.
 */
class w_2(@JvmField val target: Any?, @JvmField val caseId: Int) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (recyclerView.canScrollVertically(1)) return
        when (caseId) {
            // Activity feed: the next page of system messages, unless a load is running.
            1 -> {
                val model = (target as ActivityFeedFragment).viewModel
                if (!model.isRefreshing.value) {
                    model.viewModelScope.launch { FeedPaginationCoroutine(model, null).invoke(this) }
                }
            }
            // Ad banners: onRefresh loads the next page (it checks whether one is left).
            2 -> (target as TordeLixFragment).viewModel?.let { if (it.loadingState.value != true) it.onRefresh() }
            3 -> (target as CampaignsFragment).viewModel.loadIfNeeded()
            // Stories: the page after the last shown story (loadMore checks whether one is left).
            6 -> (target as BaseStoriesListFragment).createPresenter().loadMore()
            // Invoices: the next page while there is one and none is loading.
            7 -> {
                val fragment = target as InvoiceHistoryFragment
                val model = fragment.viewModel
                if (model.hasMore && model.isLoading.value != true) {
                    val profileId = fragment.getNavArgs().profileId
                    model.viewModelScope.launch { loadInvoices(model, profileId) }
                }
            }
            else -> throw IllegalStateException("w_2: no scroll listener for case $caseId")
        }
    }
}
