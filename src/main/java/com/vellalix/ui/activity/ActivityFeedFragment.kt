/*
 * Shows the activity feed in a RecyclerView inside a SwipeRefreshLayout, driven by a view model
 * shared at activity scope. onCreate starts a lifecycle-bound collector and, once per view model,
 * the initial feed load. onCreateView binds three required views, styles the refresh indicator and
 * attaches the adapter and scroll listener. renderActivities turns view model state into a flat
 * row list and diffs it into the adapter, or shows the empty-result text. Clicking a highlight
 * opens HighlightResultActivity with its details.
 */
package com.vellalix.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.w_2
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import activityfeed.ActivityFeedAdapter
import activityfeed.FeedLifecycleCollector
import activityfeed.FeedLoadCoroutine
import analytics.Analytics
import app.binding.SearchTabsBinding
import app.vellalix.codec.AbstractDecoder
import androidx.core.content.ContextCompat
import app.config.VaptSyncService
import app.datamodels.ActivityHighlight
import app.activity.item.HighlightsItem
import app.activity.item.ItemDiffCallback
import app.activity.item.MessageItem
import app.activity.item.TypeFourItem
import app.activity.item.TypeOneItem
import app.activity.item.TypeTwoItem
import app.font.FontActionHandler
import com.google.firebase.crashlytics.FirebaseCrashlytics as EventLogger
import app.media.VaptBinder
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.google.firebase.messaging.d0_2
import com.vellalix.R
import com.vellalix.ui.HighlightResultActivity
import scopes.AppContextHolder
import scrolling.ScrollToTop
import app.ui.handlers.BaseFragment
import net.renvanix.ActivityUtils

class ActivityFeedFragment : BaseFragment(2), View.OnClickListener, ScrollToTop {
    // The activity's instance, shared with MainActivity, which asks for a reload on a system push.
    val viewModel: ActivityFeedFragmentViewModel by activityViewModels()
    /**
     * Must be assigned before onCreateView and renderActivities run; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vapt: VaptSyncService
    /**
     * Non-null only from a successful onCreateView until onDestroyView, so every use checks for
     * null first.
     */
    @JvmField var binding: SearchTabsBinding? = null
    /**
     * Created in onCreateView; renderActivities skips the diff while it is null.
     */
    var adapter: ActivityFeedAdapter? = null

    val scrollListener: w_2 = w_2(this, 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every onCreate, so each new fragment instance starts its own collector in its
        // lifecycle scope.
        AbstractDecoder.createCoroutineWithDefaults(
            ActivityUtils.lifecycleScopeOf(this), null, 0, FeedLifecycleCollector(this, null), 3
        )

        // The flag is cleared before the launch. Because the view model outlives recreated
        // fragments, the feed is loaded only once per view model.
        if (viewModel.initialized) {
            viewModel.initialized = false
            AbstractDecoder.createCoroutineWithDefaults(AppContextHolder.viewModelScopeOf(viewModel), null, 0, FeedLoadCoroutine(viewModel, null), 3)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.activity_feed_fragment, container, false)
        // Tracks the id reported when a required view is missing
        var missingId = R.id.activity_list
        // missingId is moved forward before each lookup, so the thrown message names the first
        // view not found. For example, a found list but a missing title reports activity_title.
        val result = e_2.C(root, R.id.activity_list) as RecyclerView?
        if (result != null) {
            missingId = R.id.activity_title
            val titler = e_2.C(root, R.id.activity_title) as TextView?
            if (titler != null) {
                missingId = R.id.empty_result_text
                val text = e_2.C(root, R.id.empty_result_text) as TextView?
                if (text != null) {
                    // The layout's root must be a SwipeRefreshLayout, or this cast fails.
                    val rootlayout = root as SwipeRefreshLayout
                    // The same SwipeRefreshLayout is passed both as the binding's root and as its
                    // refresh layout.
                    binding = SearchTabsBinding(rootlayout, result, titler, text, rootlayout, 1)

                    val accentColor = ContextCompat.getColor(rootlayout.context, R.color.main_brand_color)
                    // The same accent color is passed twice, so the refresh spinner shows a single
                    // color.
                    rootlayout.setColorSchemeColors(accentColor, accentColor)
                    rootlayout.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(rootlayout.context, R.color.systemBackgroundSecond))
                    rootlayout.setOnRefreshListener(d0_2(this, 1))

                    // searchText is read back as the RecyclerView, and renderActivities and
                    // scrollToTop read it the same way.
                    val recyclerView = binding?.searchText as RecyclerView?
                    if (recyclerView != null) {
                        val binder = VaptBinder(vapt)
                        val click = FontActionHandler(this, 12)
                        adapter = ActivityFeedAdapter(binder, click, this)

                        recyclerView.adapter = adapter
                        recyclerView.addOnScrollListener(scrollListener)
                    }

                    return binding?.rootView as SwipeRefreshLayout?
                }
            }
        }
        // Reached only when one of the three lookups returns null.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Once cleared, renderActivities and scrollToTop leave the views untouched until the next
        // onCreateView.
        binding = null
    }

    override fun onPause() {
        super.onPause()

        // Passes the activity and systemBackgroundFirst to d_2.Y, while onResume passes the
        // new-style background instead.
        d_2.Y(requireActivity(), R.color.systemBackgroundFirst)
    }

    override fun onResume() {
        super.onResume()

        d_2.Y(requireActivity(), R.color.systemBackgroundNewStyleBackground)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Logged on every view creation.
        EventLogger.getInstance().log("activity_first_time")
    }

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0

        @JvmStatic
        fun renderActivities(fragment: ActivityFeedFragment) {
            val items = ArrayList<Any>()

            val highlights = fragment.viewModel.sortState.value
            val timePeriods = fragment.viewModel.searchState.value
            // The highlights card needs all of these: sort state with non-empty cards, a non-empty
            // list of time periods, and the highlights feature switched on.
            if (highlights != null && !highlights.highlightCards.isNullOrEmpty() && !timePeriods.isNullOrEmpty()) {
                val features = fragment.vapt.features
                if (features.highlights) {
                    // With no filter selected, the first time period is used. For example, periods
                    // [week, month] give week.
                    val selectedFilter = fragment.viewModel.filterState.value
                        ?: run {
                            val defaultTimePeriod = timePeriods.first()

                            defaultTimePeriod
                        }
                    items.add(HighlightsItem(highlights, timePeriods, selectedFilter))
                }
            }

            // The empty text shows only when there are no highlights, no messages and no refresh
            // running. A refresh with no messages still shows the list, holding only the trailing
            // TypeFourItem.
            if (items.isEmpty() && fragment.viewModel.items.value.isEmpty() && !fragment.viewModel.isRefreshing.value) {
                val message = fragment.binding
                if (message != null) {
                    (message.searchText as RecyclerView).visibility = View.GONE
                    (message.tabLayout as TextView).visibility = View.VISIBLE
                }
            } else {
                val message = fragment.binding
                if (message != null) {
                    (message.searchText as RecyclerView).visibility = View.VISIBLE
                    (message.tabLayout as TextView).visibility = View.GONE
                }

                var unreadMarkerShown = false
                val messages = fragment.viewModel.items.value
                val latestMessage = messages?.firstOrNull()
                // Only the first message is compared, so at most one TypeTwoItem is added at the
                // top.
                if (latestMessage != null && latestMessage.timestamp > fragment.viewModel.lastLoadedAt) {
                    items.add(TypeTwoItem())
                }

                // For example, with lastLoadedAt 100 and timestamps [150, 120, 90, 80] the rows
                // are TypeTwo, M150, M120, TypeOne, M90, M80.
                for (message in messages) {
                    // Marks the first message at or before the last load time
                    if (!unreadMarkerShown && message.timestamp <= fragment.viewModel.lastLoadedAt) {
                        items.add(TypeOneItem())
                        unreadMarkerShown = true
                    }
                    items.add(MessageItem(message))
                }

                // TypeFourItem is always the last row while a refresh runs.
                if (fragment.viewModel.isRefreshing.value) {
                    items.add(TypeFourItem())
                }

                val adapter = fragment.adapter
                if (adapter != null) {
                    val previousItems = adapter.items
                    val previousCount = adapter.itemCount
                    // The diff must run while previousItems still holds the old rows. The adapter
                    // reads this same list, so clearing it first would compare the new rows
                    // against an empty list.
                    val result = DiffUtil.calculateDiff(ItemDiffCallback(previousItems, items))

                    previousItems.clear()
                    previousItems.addAll(items)
                    result.dispatchUpdatesTo(adapter)

                    // With a single item, both calls refer to position 0.
                    if (adapter.itemCount == 1) {
                        adapter.notifyItemChanged(adapter.itemCount - 1)
                        adapter.notifyItemChanged(0)
                    }

                    if (adapter.itemCount > 1) {
                        // Refreshes the row that was second-to-last before the update, such as
                        // position 8 when the list held 10 rows.
                        adapter.notifyItemChanged(previousCount - 2)
                    }
                }
            }
        }
    }

    override fun onClick(view: View) {
        // The clicked view's tag must hold an ActivityHighlight, or the cast fails.
        val highlight = view.tag as ActivityHighlight
        val intent = Intent(view.context, HighlightResultActivity::class.java)
        val bundle = Bundle()
        bundle.putString("highlight_name", highlight.name)
        bundle.putString("highlight_id", highlight.id)
        val selectedFilter = viewModel.filterState.value
        // Stored as null when no filter is selected; unlike renderActivities, there is no fallback
        // to the first time period here.
        bundle.putString("highlight_time_period_value", selectedFilter?.value)
        bundle.putString("highlight_content_type", highlight.contentType.value)
        intent.putExtras(bundle)
        view.context.startActivity(intent)
        val context: Context = view.context
        // The event name is the fixed prefix followed by the highlight's name.
        Analytics.trackEvent(context, "Activity/Highlight " + highlight.name)
    }

    override fun scrollToTop() {
        // Does nothing while the view is destroyed and binding is null.
        val recyclerView = binding?.searchText as RecyclerView?
        recyclerView?.scrollToPosition(0)
    }
}
