/*
 * Shows a pull-to-refresh list of feed items, with the adapter and the placeholder view supplied
 * by subclasses, and connects it to a presenter. onCreate starts four collectors of presenter
 * flows and asks the presenter to refresh. onCreateView inflates the layout, fills the shared
 * binding and sets up the list and the spinner. The first onResume calls loadFeed, which may pass
 * the country code stored in shared preferences to the presenter, as pull-to-refresh can. The
 * swipeOffset value shifts the spinner, the popup padding and the adapter's offsetHeight together.
 */
package app.feed

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.media.SortOrder
import app.binding.FollowUpRowHolder
import app.compat.RecyclerViewApi26
import app.config.VaptSyncService
import androidx.core.content.ContextCompat
import com.vellalix.R
import kotlinx.coroutines.launch

abstract class BaseFeedFragment<T : FeedItem> : Fragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Top offset in pixels used by the spinner, the new-messages popup padding and the adapter's
     * offsetHeight; 0 leaves all three unshifted.
     */
    @JvmField var swipeOffset = 0
    /**
     * Non-null only from onCreateView until onDestroyView, so most uses go through a null check.
     */
    @JvmField var binding: FollowUpRowHolder? = null
    @JvmField var vapt: VaptSyncService? = null
    /**
     * One-shot flag read by onResume. It is cleared before loadFeed runs, so later resumes skip
     * loading until it is set to true again.
     */
    var shouldReloadOnResume = true
    /**
     * Created once per fragment and added to each RecyclerView that onCreateView builds.
     */
    val scrollListener = ScrollListener(this)
    @JvmField var isInitialLoad = true
    /**
     * Built by createAdapter on first access, which onCreateView triggers when it reads
     * offsetHeight; the same adapter survives view recreation.
     */
    val adapter: FeedAdapter by lazy { createAdapter() }
    abstract val presenter: FeedViewModel

    companion object {
        const val DEFAULT_STATE = 0
    }

    abstract fun createAdapter(): FeedAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each time the lifecycle reaches STARTED, the four flow collectors start together. They
        // are cancelled when it drops below STARTED, so no state is applied while the fragment is
        // stopped.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { ObserveFirstStateFlow.observeFirstStateFlow(this@BaseFeedFragment) }
                launch { ObserveSecondStateFlow.observeSecondStateFlow(this@BaseFeedFragment) }
                launch { ObserveThirdStateFlow.observeThirdStateFlow(this@BaseFeedFragment) }
                launch { ObserveFourthStateFlow.observeFourthStateFlow(this@BaseFeedFragment) }
            }
        }
        // Runs during onCreate itself, while the collectors above start only later, once STARTED
        // is reached.
        presenter.refresh()
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        val view = layoutInflater.inflate(R.layout.fragment_feed_list, viewGroup, false)
        // Each required view is looked up, and a missing one throws with its resource name. The
        // root must also be a CoordinatorLayout, or the cast below fails.
        val frameLayout = ViewBindings.findChildViewById<FrameLayout>(view, R.id.listBackgroundPlaceholder)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.listBackgroundPlaceholder))
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.messagesList)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.messagesList))
        val relativeLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.newMessagesPopup)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.newMessagesPopup))
        val swipeRefreshLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, R.id.refreshLayout)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.refreshLayout))
        val textView = ViewBindings.findChildViewById<TextView>(view, R.id.txt_new_messages)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.txt_new_messages))
        val coordinatorLayout = view as CoordinatorLayout
        binding = FollowUpRowHolder(coordinatorLayout, frameLayout, recyclerView, relativeLayout, swipeRefreshLayout, textView)
        // Reading offsetHeight here creates the adapter if it does not exist yet.
        relativeLayout.setPadding(0, adapter.offsetHeight, 0, 0)
        binding?.let {
            // Old content is cleared first so a recreated view never holds two placeholders.
            // Visibility changes only when the subclass returns a view.
            it.listPlaceholder.removeAllViews()
            val createPlaceholderView = createPlaceholderView()
            if (createPlaceholderView != null) {
                it.listPlaceholder.visibility = View.VISIBLE
                it.listPlaceholder.addView(createPlaceholderView)
            }
        }
        binding?.swipeRefreshLayout?.setColorSchemeColors(ContextCompat.getColor(swipeRefreshLayout.getContext(), R.color.main_brand_color), ContextCompat.getColor(swipeRefreshLayout.getContext(), R.color.main_brand_color))
        binding?.swipeRefreshLayout?.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(swipeRefreshLayout.getContext(), R.color.systemBackgroundSecond))
        binding?.swipeRefreshLayout?.setOnRefreshListener(this)
        // Move the refresh spinner so it starts above and ends below the top offset
        binding?.swipeRefreshLayout?.let {
            // For example, with swipeOffset 40 and default offsets 0 and 100, the spinner runs
            // from -40 to 140.
            it.setProgressViewOffset(false, swipeOffset * -1 + it.progressViewStartOffset, it.progressViewEndOffset + swipeOffset)
        }
        binding?.recyclerView?.let {
            // Applied on API 26 and above only.
            if (Build.VERSION.SDK_INT > 25) {
                RecyclerViewApi26.configure(it)
            }
            it.setHasFixedSize(false)
            it.setLayoutManager(LinearLayoutManager(it.getContext()))
            it.setItemAnimator(DefaultItemAnimator())
            it.addItemDecoration(SortOrder(it.getResources().getDimensionPixelSize(R.dimen.conversation_items_spacing)))
            it.addOnScrollListener(scrollListener)
            it.setAdapter(adapter)
        }
        // Runs after the spinner offsets above are set, and those offsets are kept.
        updateRefreshLayout()
        return binding?.coordinatorLayout
    }

    open fun loadFeed() {
        // When items are already present, this only stops the spinner and hides the placeholder.
        // An empty adapter instead hands the presenter the stored country code, or null when none
        // is saved.
        if (adapter.items.size > 0) {
            binding?.let {
                it.swipeRefreshLayout.setRefreshing(false)
                it.listPlaceholder.visibility = View.GONE
            }
        } else {
            presenter.follow(requireContext().getSharedPreferences("VellalixAppSharedPref", 0)?.getString("NewsFeedCountryCode", null))
        }
    }

    final override fun onDestroy() {
        super.onDestroy()
        // Runs after the base destroy; the method is final so subclasses cannot skip this call.
        presenter.retry()
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed view is not held; later null-checked binding
        // calls do nothing.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        if (shouldReloadOnResume) {
            shouldReloadOnResume = false
            loadFeed()
        }
    }

    final override fun onRefresh() {
        // While isInitialLoad is false, a pull only stops the spinner. Otherwise the presenter
        // gets the stored country code, or null if none is saved.
        if (!isInitialLoad) {
            binding?.swipeRefreshLayout?.isRefreshing = false
        } else {
            presenter.openProfile(requireContext().getSharedPreferences("VellalixAppSharedPref", 0)?.getString("NewsFeedCountryCode", null))
        }
    }

    abstract fun createEmptyView(): View

    abstract fun createPlaceholderView(): View?

    fun scrollListToTop(): Boolean {
        var recyclerView: RecyclerView? = binding?.recyclerView
        // Needs a live view with a LinearLayoutManager, since the cast fails when the binding is
        // null. Position 0 (already at the top) or -1 (no item shown) returns false without
        // scrolling.
        var firstItemPosition: Int = (recyclerView?.getLayoutManager() as LinearLayoutManager).findFirstVisibleItemPosition()
        if (firstItemPosition > 0) {
            var recyclerView2: RecyclerView? = binding?.recyclerView
            recyclerView2?.smoothScrollToPosition(0)
            return true
        }
        return false
    }

    fun updateRefreshLayout() {
        // Offsets are applied only while the fragment is added. Otherwise nothing changes.
        var added: Boolean = isAdded
        if (added) {
            // Every call tells the adapter an item was inserted at position 0.
            adapter.offsetHeight = this.swipeOffset
            adapter.notifyItemInserted(0)
            binding?.let {
                var wasRefreshing: Boolean = it.swipeRefreshLayout.isRefreshing
                // The offset terms cancel, so the start and end offsets stay as they are. The
                // refreshing flag is saved and restored around the call.
                it.swipeRefreshLayout.setProgressViewOffset(false, this.swipeOffset * -1 + (it.swipeRefreshLayout.progressViewStartOffset + this.swipeOffset), it.swipeRefreshLayout.progressViewEndOffset - this.swipeOffset + this.swipeOffset)
                it.swipeRefreshLayout.setRefreshing(wasRefreshing)
            }
            var relativeLayout: RelativeLayout? = binding?.newMessagesPopup
            relativeLayout?.setPadding(0, this.swipeOffset, 0, 0)
        }
    }
}

// The feed list layout's views in the shared binding's slots (its viewType 3 constructor).
private val FollowUpRowHolder.listPlaceholder get() = first as FrameLayout
private val FollowUpRowHolder.recyclerView get() = third as RecyclerView
private val FollowUpRowHolder.newMessagesPopup get() = fourth as RelativeLayout
private val FollowUpRowHolder.swipeRefreshLayout get() = sixth as SwipeRefreshLayout
