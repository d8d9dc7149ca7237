/*
 * Shows a two-tab pager with a HighlightsPage in regular-list order and one in leaderboard order,
 * linked to a TabLayout. The chosen tab index is saved in the activity-scoped
 * HighlightSharedViewModel, and onStart selects it again. Each tab selection logs an analytics
 * event. The fragment also registers as a menu provider so the home item navigates back, and
 * creating the view asks the host activity to load highlight data.
 */
package app.highlights.ui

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
import app.analytics.Analytics
import app.async.BaseFragment
import app.campaigns.pager.CampaignPagerAdapter
import navigation.BackNavigation
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.vellalix.R
import com.vellalix.databinding.FragmentHighlightsPagerBinding
import com.vellalix.ui.HighlightResultActivity
import com.vellalix.ui.highlights.HighlightSharedViewModel

/**
 * Hosts the highlight screen with ViewPager2.
 */
class HighlightsFragment :
    BaseFragment(4),
    MenuProvider,
    TabLayout.OnTabSelectedListener {

    /**
     * Binding for the inflated layout; it is nullable, so every access goes through a safe call.
     */
    private var binding: FragmentHighlightsPagerBinding? = null
    /**
     * Scoped to the host activity, so the saved tab position outlives this fragment's view.
     */
    private val viewModel: HighlightSharedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHighlightsPagerBinding.inflate(inflater, container, false)
        // This cast throws if any other activity type hosts the fragment.
        val hostActivity = requireActivity() as HighlightResultActivity

        val adapter = CampaignPagerAdapter(childFragmentManager, lifecycle, null)
        binding?.pagerView?.adapter = adapter
        // Keeps pages up to two positions from the current one alive, so both pages stay created.
        binding?.pagerView?.offscreenPageLimit = 2

        val mailFragment = HighlightsPage(this, SortOrder.REGULAR_LIST)
        val leaderBoardFragment = HighlightsPage(this, SortOrder.LEADERBOARDS)

        // The order of these adds sets the tab positions: index 0 (DEFAULT_TAB) is the list and
        // index 1 is the leaderboard, which onTabSelected relies on.
        adapter.fragments.add(mailFragment)
        adapter.fragments.add(leaderBoardFragment)
        // The mediator makes one tab per adapter page, and its configuration lambda leaves each
        // tab as created.
        binding?.let { binding ->
            TabLayoutMediator(
                binding.tabLayout,
                binding.pagerView
            ) { _, _ ->
            }.attach()

            // The listener is added after attach, so later changes to a different tab, such as the
            // one restored in onStart, reach onTabSelected.
            binding.tabLayout.addOnTabSelectedListener(this@HighlightsFragment)
        }

        hostActivity.loadHighlightData()

        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        setToolbarColor()
        // Restores the saved tab; getTabAt returns null for an out-of-range position, and then
        // nothing is selected.
        binding?.tabLayout?.getTabAt(viewModel.position)?.select()
    }

    override fun onResume() {
        super.onResume()
        // Removing first stops repeated onResume calls from adding this provider twice, and
        // binding it to viewLifecycleOwner removes it when the view is destroyed.
        requireActivity().removeMenuProvider(this)
        requireActivity().addMenuProvider(this, viewLifecycleOwner)
    }

    private fun setToolbarColor() {
        val hostActivity = activity as AppCompatActivity
        val actionBar = hostActivity.supportActionBar
        actionBar?.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(requireContext(), R.color.systemBackgroundNewStyleBackground))
        )
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        if (tab.position == DEFAULT_TAB) {
            context?.let { Analytics.logEvent(it, "Activity/Highlight/List") }
        } else if (tab.position == 1) {
            context?.let { Analytics.logEvent(it, "Activity/Highlight/Leaderboard") }
        }
        // Saved after logging so that onStart can select the same tab again.
        viewModel.position = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // No-op method.
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // No-op method.
    }

    override fun onPrepareMenu(menu: Menu) {
        // No-op method
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // No-op method.
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Only the home item is handled; returning false leaves any other item to other providers.
        if (menuItem.itemId == android.R.id.home) {
            (activity as? BackNavigation)?.navigateBack()
            return true
        }
        return false
    }

    override fun onMenuClosed(menu: Menu) {
        // No-op method.
    }

    companion object {

        const val DEFAULT_TAB = 0
    }
}
