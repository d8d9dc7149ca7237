/*
 * Builds the recipient filter list for one broadcast filter. The list has membership, branch,
 * event, ticket relation and country sections, and each appears only when broadcastFilter carries
 * that group or, for branch, that title. The caller must set broadcastFilter, broadcastFilters,
 * selectedFilters, composeFiltersFragment and completion before the view is created. Row listeners
 * call back here to add or remove entries in the shared selectedFilters map, which is keyed by
 * name, then invalidate the options menu and refresh the adapter. onPrepareMenu enables the next
 * action only when each required section has a selection, and tapping it invokes completion with
 * true.
 */
package app.broadcast

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.vellalix.R
import com.vellalix.ui.branchfilter.BranchFilterViewModel
import navigation.BackNavigation as BackOnlyNavigationBarInterface
import app.async.ClickHandler
import app.broadcast.BranchFilterFragment
import app.broadcast.RecipientFilterFragment
import app.datamodels.ActivityFeedItem
import app.datamodels.BroadcastFilters
import app.datamodels.FilterType
import app.datamodels.SubFilter
import app.filters.ui.AccountTypeRow
import app.filters.ui.CollapsedFilterRow
import app.filters.ui.ChildFilterListener
import app.filters.ui.FilterAdapter
import app.filters.ui.CollapsedFilterListener
import app.filters.ui.UserProfileClickListener
import app.filters.ui.FilterItemListener
import app.filters.ui.FilterItemRow
import app.filters.ui.FragmentListener
import app.filters.ui.FilterRowRenderer
import app.filters.ui.FilterSelectionListener
import app.filters.ui.FilterSingleRow
import app.filters.ui.HeaderRow
import app.filters.ui.ItemPosition
import app.filters.ui.MarginRow
import app.filters.ui.ParentFilterRow
import app.filters.ui.ResetHeaderRow
import app.filters.ui.SelectAllRow
import app.helpers.AppUtils

class SelectRecipientsFragment : Fragment(),
    FilterSelectionListener,
    CollapsedFilterListener, UserProfileClickListener,
    ChildFilterListener,
    FilterItemListener,
    FragmentListener,
    MenuProvider {

    companion object {
        /**
         * The order here sets the order of the popular locations rows, and a code that matches no
         * filter link is skipped.
         */
        private val COUNTRY_CODES = listOf("US", "CA", "IT", "DE", "SG", "MX", "CN", "AU", "HK", "GB")
    }

    /**
     * Scoped to the activity, so fragments in the same activity share this instance, including the
     * filteredBranches read in onPrepareMenu.
     */
    val viewModel: BranchFilterViewModel by activityViewModels()

    val branchFilterViewModel: BranchFilterViewModel
        get() = viewModel

    /**
     * Kept so that later onCreateView calls return the same view, with its rows and adapter,
     * instead of inflating again.
     */
    private var rootView: View? = null
    lateinit var broadcastFilters: BroadcastFilters
    /**
     * Keyed by filter name, and the same map instance is passed to rows and to
     * RecipientFilterFragment, so their edits show up here.
     */
    lateinit var selectedFilters: HashMap<String, ActivityFeedItem>
    lateinit var broadcastFilter: ActivityFeedItem
    lateinit var composeFiltersFragment: BranchFilterFragment
    lateinit var adapter: FilterAdapter
    lateinit var completion: (select: Boolean) -> Unit

    /**
     * Filled only on the first inflation, because later onCreateView calls return early, so each
     * group type is added once per instance.
     */
    private val selectedTypes = ArrayList<FilterType>()

    /**
     * Linear scan that returns the first group whose groupId matches, or null, in which case the
     * caller skips that section.
     */
    fun findFilterGroup(filterType: FilterType, broadcastFilters: ArrayList<SubFilter>): SubFilter? {
        for (filters in broadcastFilters) {
            if (filters.groupId == filterType) {
                return filters
            }
        }
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (rootView != null) {
            // A view that still has a parent cannot be added to another container, so it is
            // detached before being returned again.
            val parent = rootView!!.parent as? ViewGroup
            parent?.removeView(rootView)
            return rootView
        }

        rootView = inflater.inflate(R.layout.fragment_select_recipients, container, false)
        val rows = ArrayList<FilterRowRenderer>()

        // Membership (Account Type)
        var filterGroup = findFilterGroup(FilterType.ACCOUNTTYPE, broadcastFilter.entries)
        if (filterGroup != null) {
            selectedTypes.add(filterGroup.groupId)
            rows.add(HeaderRow(getString(R.string.Membership)))

            val filteredFilters = AppUtils.filterBroadcasts(filterGroup, broadcastFilters)
            for ((i, filter: ActivityFeedItem) in filteredFilters.withIndex()) {
                // With three filters, indices 0, 1 and 2 give FIRST, REGULAR and LAST; a single
                // filter matches the first branch, so it is FIRST and never LAST.
                val itemPosition: ItemPosition = when (i) {
                    0 -> ItemPosition.FIRST_ITEM
                    filteredFilters.size - 1 -> ItemPosition.LAST_ITEM
                    else -> ItemPosition.REGULAR_ITEM
                }

                rows.add(AccountTypeRow(this, filter, selectedFilters, itemPosition))
            }
        }

        // Branch
        if (broadcastFilter.title == "branch") {
            // The branch section depends on the title rather than on a filter group, so it adds
            // nothing to selectedTypes.
            rows.add(ResetHeaderRow(getString(R.string.Branch), ClickHandler(this, 4), FilterStateProvider(this, 0)))
            rows.add(ParentFilterRow(this, FilterStateProvider(this, 1)))
        }

        // Events
        filterGroup = findFilterGroup(FilterType.EVENT, broadcastFilter.entries)
        if (filterGroup != null) {
            selectedTypes.add(filterGroup.groupId)
            rows.add(HeaderRow(getString(R.string.Events)))

            val filteredFilters = AppUtils.filterBroadcasts(filterGroup, broadcastFilters)
            // Events are shown as one collapsed row over all filtered event items rather than one
            // row each.
            rows.add(CollapsedFilterRow(this, getString(R.string.Events), filteredFilters, selectedFilters, false))
        }

        // Ticket Relation
        filterGroup = findFilterGroup(FilterType.TICKETRELATION, broadcastFilter.entries)
        if (filterGroup != null) {
            selectedTypes.add(filterGroup.groupId)
            rows.add(HeaderRow(getString(R.string.CommunityScreen_ticketRelation)))

            val filteredFilters = AppUtils.filterBroadcasts(filterGroup, broadcastFilters)
            for ((i, filter: ActivityFeedItem) in filteredFilters.withIndex()) {
                val itemPosition: ItemPosition = when (i) {
                    0 -> ItemPosition.FIRST_ITEM
                    filteredFilters.size - 1 -> ItemPosition.LAST_ITEM
                    else -> ItemPosition.REGULAR_ITEM
                }

                rows.add(FilterSingleRow(this, filter, selectedFilters, itemPosition))
            }
        }

        // Country
        filterGroup = findFilterGroup(FilterType.COUNTRY, broadcastFilter.entries)
        if (filterGroup != null) {
            selectedTypes.add(filterGroup.groupId)

            val filteredFilters = AppUtils.filterBroadcasts(filterGroup, broadcastFilters)

            val popularFilters = ArrayList<ActivityFeedItem>()
            for (code in COUNTRY_CODES) {
                // find takes the first match, so if the filtered list holds DE then US, the
                // popular list becomes US, DE in COUNTRY_CODES order.
                val filter = filteredFilters.find { it.link == code }
                if (filter != null) {
                    popularFilters.add(filter)
                }
            }

            // The select-all row covers only the popular countries, not the full list added below.
            rows.add(SelectAllRow(FilterChangeListener(this), popularFilters, selectedFilters, getString(R.string.Popular_Locations)))
            for ((i, filter: ActivityFeedItem) in popularFilters.withIndex()) {
                val itemPosition: ItemPosition = when (i) {
                    0 -> ItemPosition.FIRST_ITEM
                    popularFilters.size - 1 -> ItemPosition.LAST_ITEM
                    else -> ItemPosition.REGULAR_ITEM
                }

                // A country with no sub-entries gets a plain toggle row, while one with entries
                // gets a FilterItemRow built with broadcastFilters.
                if (filter.entries.isEmpty()) {
                    rows.add(FilterSingleRow(this, filter, selectedFilters, itemPosition))
                } else {
                    rows.add(FilterItemRow(this, filter, selectedFilters, broadcastFilters, itemPosition))
                }
            }

            rows.add(HeaderRow(getString(R.string.All_Locations)))
            // Receives the whole filtered country list, so a popular country appears both above
            // and here.
            rows.add(CollapsedFilterRow(this, getString(R.string.All_Locations), filteredFilters, selectedFilters, true))
        }

        rows.add(MarginRow())

        // The adapter holds this rows list for the life of the cached view, and
        // notifyDataSetChanged later redraws the rows from selectedFilters.
        adapter = FilterAdapter(rows, requireContext())

        // Setup list view
        val listView = rootView?.findViewById<ListView>(R.id.select_recipients_list_view)
        listView?.adapter = adapter

        return rootView
    }

    override fun onStart() {
        super.onStart()
        // Removing first keeps repeated onStart calls from registering twice, and the view
        // lifecycle owner drops the provider when the view is destroyed.
        requireActivity().removeMenuProvider(this)
        requireActivity().addMenuProvider(this, viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()

        val hostActivity = activity as? AppCompatActivity
        // Set on each resume from the broadcast filter summary.
        hostActivity?.supportActionBar?.title = broadcastFilter.summary
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            android.R.id.home -> {
                // Pops within this fragment manager when more than one entry exists, otherwise
                // asks the activity to go back if it implements the interface; the event is
                // consumed either way.
                if (parentFragmentManager.backStackEntryCount > 1) {
                    parentFragmentManager.popBackStack()
                } else {
                    (activity as? BackOnlyNavigationBarInterface)?.run {
                        navigateBack()
                    }
                }

                true
            }

            R.id.action_next -> {
                completion.invoke(true)
                true
            }
            else -> false
        }
    }

    /** Select all or deselect all over a group: see FilterChangeListener. */
    override fun onSelectionChanged(items: List<*>, allSelected: Boolean) {
        // Delegates to a new FilterChangeListener wrapping this fragment each time.
        FilterChangeListener(this).onSelectionChanged(items, allSelected)
    }

    override fun onMenuClosed(menu: Menu) {

    }

    override fun onFilterExpanded(filter: ActivityFeedItem) {
        // Expects at least one entry and uses only the first sub-group; an empty entries list
        // makes this index throw.
        val subFilter = filter.entries[0]
        val filteredFilters = AppUtils.filterBroadcasts(subFilter, broadcastFilters)

        val recipientFilterFragment = RecipientFilterFragment().apply {
            composeFragment = composeFiltersFragment
            allowedFilters = filteredFilters
            parentFilter = filter
            headerText = filter.summary
            // Passes the same map and list instances, so selections made in the child fragment are
            // seen here after returning.
            selectedFilters = this@SelectRecipientsFragment.selectedFilters
            broadcastFilters = this@SelectRecipientsFragment.broadcastFilters
        }

        // Replace fragment with new one
        composeFiltersFragment.replaceRootFragment(recipientFilterFragment)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.select_multiple_filter_groups_menu, menu)
    }

    override fun onFilterToggled(filter: ActivityFeedItem) {
        val name = filter.name
        // Presence is tested by name, so two filters with the same name count as one selection.
        val alreadyExists = selectedFilters[name] != null

        if (alreadyExists) {
            selectedFilters.remove(name)
            // Toggling a parent also adds or removes every child item of each of its groups, so
            // children follow the parent.
            deselectFilterItems(filter)
        } else {
            selectedFilters[name] = filter
            selectFilterItems(filter)
        }

        val hostActivity = activity as AppCompatActivity
        // Invalidating the menu makes onPrepareMenu run again, so the next action follows the new
        // selection.
        hostActivity.invalidateOptionsMenu()
        adapter.notifyDataSetChanged()
    }

    override fun onPrepareMenu(menu: Menu) {
        val nextMenuItem = menu.findItem(R.id.action_next)
        nextMenuItem?.run {
            // The checks chain: once one fails, the rest are skipped, so if membership is shown
            // but no ACCOUNTTYPE filter is selected, next stays disabled.
            var enabled = true

            if (enabled && selectedTypes.contains(FilterType.ACCOUNTTYPE)) {
                enabled = hasSelectedType(FilterType.ACCOUNTTYPE)
            }

            if (enabled && selectedTypes.contains(FilterType.BRANCH)) {
                enabled = hasSelectedType(FilterType.BRANCH)
            }

            if (enabled && selectedTypes.contains(FilterType.EVENT)) {
                enabled = hasSelectedType(FilterType.EVENT)
            }

            if (enabled && selectedTypes.contains(FilterType.TICKETRELATION)) {
                enabled = hasSelectedType(FilterType.TICKETRELATION)
            }

            if (enabled && selectedTypes.contains(FilterType.COUNTRY)) {
                enabled = hasSelectedType(FilterType.COUNTRY)
            }

            if (enabled && broadcastFilter.title == "branch") {
                // For the branch section a selection in this map is not enough; the shared view
                // model must hold at least one filtered branch.
                enabled = !branchFilterViewModel.filteredBranches.isEmpty()
            }

            isEnabled = enabled
        }
    }

    /** Helper Methods **/

    fun selectFilterItems(filter: ActivityFeedItem) {
        // Each sub-group is passed through filterBroadcasts, and every resulting item is stored by
        // name, overwriting any entry with the same name.
        for (group in filter.entries) {
            for (f in AppUtils.filterBroadcasts(group, broadcastFilters)) {
                selectedFilters[f.name] = f
            }
        }
    }

    /**
     * True as soon as any selected filter has the given type; an empty map gives false.
     */
    private fun hasSelectedType(filterType: FilterType): Boolean {
        val filters = selectedFilters.values
        for (filter in filters) {
            if (filter.type == filterType) {
                return true
            }
        }

        return false
    }

    fun deselectFilterItems(filter: ActivityFeedItem) {
        for (group in filter.entries) {
            for (f in AppUtils.filterBroadcasts(group, broadcastFilters)) {
                selectedFilters.remove(f.name)
            }
        }
    }

    /**
     * Unlike onFilterToggled, this toggles only the clicked filter and leaves its children
     * unchanged.
     */
    override fun onChildFilterClicked(filter: ActivityFeedItem) {
        val name = filter.name
        val alreadyExists = selectedFilters[name] != null

        if (alreadyExists) {
            selectedFilters.remove(name)
        } else {
            selectedFilters[name] = filter
        }

        val hostActivity = activity as AppCompatActivity
        hostActivity.invalidateOptionsMenu()
        adapter.notifyDataSetChanged()
    }
}
