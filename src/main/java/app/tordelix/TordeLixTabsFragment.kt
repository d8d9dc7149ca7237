/*
 * Hosts three swipeable tabs (scheduled, live and expired) of banner lists, each a
 * TordeLixFragment paired with an AdBannerAdapter and an activity-scoped view model. The three
 * adapters and createBannerButtonHandler are lateinit and must be assigned before the lifecycle or
 * menu methods that read them run. onAttach builds the child fragments, and onCreateView places
 * them in the pager once, reusing the same view afterwards. addBanner first removes any copy of
 * the banner from every list, then files it by its times into one list and switches the pager to
 * that tab. The toolbar title, colour and plus menu apply only while the fragment is started or
 * resumed.
 */
package app.tordelix

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import app.datamodels.ContentItem
import app.time.DateCalculator
import app.time.TimeSources
import app.ui.handlers.BaseFragment
import app.ui.handlers.FragmentTabAdapter
import com.google.android.material.tabs.TabLayout
import com.vellalix.R
import com.vellalix.ui.tordelix.AdExpiredViewModel
import com.vellalix.ui.tordelix.AdLiveViewModel
import com.vellalix.ui.tordelix.AdScheduledViewModel
import navigation.BackNavigation as BackOnlyNavigationBarInterface

class TordeLixTabsFragment : BaseFragment(), MenuProvider {

    private val expiredViewModel: AdExpiredViewModel by activityViewModels()
    private val scheduledViewModel: AdScheduledViewModel by activityViewModels()
    private val liveViewModel: AdLiveViewModel by activityViewModels()

    lateinit var expiredTordeLixListRecyclerViewAdapter: AdBannerAdapter
    lateinit var scheduledTordeLixListRecyclerViewAdapter: AdBannerAdapter
    lateinit var liveTordeLixListRecyclerViewAdapter: AdBannerAdapter

    lateinit var expiredTordeLixListFragment: TordeLixFragment
    lateinit var scheduledTordeLixListFragment: TordeLixFragment
    lateinit var liveTordeLixListFragment: TordeLixFragment

    lateinit var rootView: View
    lateinit var pagerView: ViewPager
    lateinit var createBannerButtonHandler: app.dispatch2.DispatchingLambda

    /**
     * Each child fragment takes its adapter here, so all three adapter fields must already be set
     * before attach or this throws UninitializedPropertyAccessException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        expiredTordeLixListFragment = TordeLixFragment().apply {
            viewAdapter = expiredTordeLixListRecyclerViewAdapter
            viewModel = expiredViewModel
        }
        scheduledTordeLixListFragment = TordeLixFragment().apply {
            viewAdapter = scheduledTordeLixListRecyclerViewAdapter
            viewModel = scheduledViewModel
        }
        liveTordeLixListFragment = TordeLixFragment().apply {
            viewAdapter = liveTordeLixListRecyclerViewAdapter
            viewModel = liveViewModel
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reuse the already inflated view, detaching it from its previous parent
        if (::rootView.isInitialized) {
            (rootView.parent as? ViewGroup)?.removeView(rootView)
            return rootView
        }

        return inflater.inflate(R.layout.fragment_ad_banners_tabs, container, false).also { mainView ->
            rootView = mainView

            pagerView = mainView.findViewById(R.id.pager_view)

            val tabAdapter = FragmentTabAdapter(childFragmentManager)
            pagerView.adapter = tabAdapter
            // With three pages, a limit of 2 keeps every tab alive from any position, so no list
            // fragment is destroyed while swiping.
            pagerView.offscreenPageLimit = 2

            // Tab order (0 scheduled, 1 live, 2 expired) must match the currentItem values used in
            // addBanner.
            tabAdapter.fragments.apply {
                add(0, scheduledTordeLixListFragment)
                add(1, liveTordeLixListFragment)
                add(2, expiredTordeLixListFragment)
            }
            tabAdapter.notifyDataSetChanged()

            val tabLayout = rootView.findViewById<TabLayout>(R.id.tab_layout)
            // Keeps the tab indicator in step when the user swipes pages.
            pagerView.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
            tabLayout.addOnTabSelectedListener(TabSelectedListener(this, 3))
        }
    }

    /**
     * Removing first means an edited banner whose times moved it to another category never appears
     * in two lists.
     */
    fun addBanner(adBanner: ContentItem) {
        removeBannerById(adBanner.id)

        val targetAdapter: AdBannerAdapter
        val timeSource = TimeSources.DEFAULT

        // Checked in order: with now = 1000, publishedAt 1200 goes to scheduled; publishedAt 900
        // with editedAt 950 goes to expired; publishedAt 900 with editedAt null or 1100 goes to
        // live.
        when {
            adBanner.publishedAt > DateCalculator(timeSource).nowInSeconds -> {
                // Scheduled
                pagerView.currentItem = 0
                targetAdapter = scheduledTordeLixListRecyclerViewAdapter
            }
            adBanner.editedAt != null && adBanner.editedAt!! < DateCalculator(timeSource).nowInSeconds -> {
                // Expired
                pagerView.currentItem = 2
                targetAdapter = expiredTordeLixListRecyclerViewAdapter
            }
            else -> {
                // Live
                pagerView.currentItem = 1
                targetAdapter = liveTordeLixListRecyclerViewAdapter
            }
        }

        targetAdapter.items.add(adBanner)

        // A single item needs no ordering, so the comparator only runs with two or more entries.
        if (targetAdapter.items.size > 1) {
            targetAdapter.items.sortWith(ComparatorHelper())
        }

        // A full refresh is used because sorting may have moved any row, not just the inserted
        // one.
        targetAdapter.notifyDataSetChanged()
    }

    /**
     * Returns true on the first match and stops, so at most one item per list is removed and the
     * list is not iterated after it changes.
     */
    private fun removeBannerFromAdapter(
        bannerId: String,
        adapter: AdBannerAdapter
    ): Boolean {
        for ((i, item) in adapter.items.withIndex()) {
            if ((item as ContentItem).id == bannerId) {
                adapter.items.removeAt(i)
                adapter.notifyItemRemoved(i)
                return true
            }
        }
        return false
    }

    /**
     * Lists are searched in expired, scheduled, live order, and searching ends at the first list
     * that held the id.
     */
    fun removeBannerById(bannerId: String) {
        if (removeBannerFromAdapter(bannerId, expiredTordeLixListRecyclerViewAdapter)) return
        if (removeBannerFromAdapter(bannerId, scheduledTordeLixListRecyclerViewAdapter)) return
        removeBannerFromAdapter(bannerId, liveTordeLixListRecyclerViewAdapter)
    }

    override fun onStart() {
        super.onStart()
        (activity as? AppCompatActivity)?.supportActionBar
            ?.setTitle(getString(R.string.Ad_Banners))
        (activity as? AppCompatActivity)?.supportActionBar
            ?.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.systemBackgroundFirst
                    )
                )
            )
    }

    override fun onResume() {
        super.onResume()
        // Registering on resume and removing on pause keeps the plus item in the toolbar only
        // while this fragment is in front, and avoids adding it twice.
        requireActivity().addMenuProvider(this, viewLifecycleOwner)
    }

    override fun onPause() {
        requireActivity().removeMenuProvider(this)
        super.onPause()
    }

    /**
     * Returning true consumes the click; false lets other menu providers handle it. The hosting
     * activity must implement BackOnlyNavigationBarInterface, or the home branch throws
     * ClassCastException.
     */
    override fun onMenuItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                (activity as BackOnlyNavigationBarInterface).navigateBack()
                true
            }
            R.id.plus_menu_item -> {
                createBannerButtonHandler.performAction()
                true
            }
            else -> false
        }
    }

    override fun onPrepareMenu(menu: Menu) {}

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_plus, menu)
    }

    override fun onMenuClosed(menu: Menu) {}
}
