package app.screens

import androidx.fragment.app.Fragment
import app.broadcast.BranchFilterFragment
import app.broadcast.SelectLocationFilterFragment
import app.broadcast.SelectRecipientsFragment
import app.datamodels.ActivityFeedItem
import app.datamodels.BroadcastFilters

/** The recipients screen for one target (user source) picked in the recipients step. */
object FilterScreenFactory {
    /**
     * The screen lists the target's filter groups; its Next hands `true` to onResult, which sends the
     * selection back through host.
     */
    @JvmStatic
    fun create(
        host: BranchFilterFragment,
        target: ActivityFeedItem,
        selectedFilters: HashMap<*, *>,
        filters: BroadcastFilters,
        onResult: (Any?) -> Any?,
    ): Fragment = SelectRecipientsFragment().apply {
        composeFiltersFragment = host
        broadcastFilter = target
        broadcastFilters = filters
        @Suppress("UNCHECKED_CAST")
        this.selectedFilters = selectedFilters as HashMap<String, ActivityFeedItem>
        completion = { select -> onResult(select) }
    }
}

/** The location list one level down: the regions of a country, searchable. */
object SubFilterScreenFactory {
    /**
     * items are the filters to offer; parent (the country) stays selected while any of them is;
     * picks are staged in selectedFilters, which belongs to the level above.
     */
    @JvmStatic
    fun create(
        host: BranchFilterFragment,
        items: List<*>,
        parent: ActivityFeedItem?,
        headerText: String,
        selectedFilters: HashMap<*, *>,
        filters: BroadcastFilters,
    ): Fragment = SelectLocationFilterFragment().apply {
        composeFiltersFragment = host
        allowedFilters = items
        lastFilter = parent
        this.headerText = headerText
        this.selectedFilters = selectedFilters
        broadcastFilters = filters
    }
}
