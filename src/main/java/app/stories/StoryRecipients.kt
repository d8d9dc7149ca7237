package app.stories

import android.content.Context
import app.datamodels.ActivityFeedItem
import app.datamodels.BroadcastFilters
import app.datamodels.FilterType
import broadcast.BroadcastMessageFilter

// The recipients of a published story as the details screen lists them: for each filter group,
// the names of the story's filters in that group, joined; null when the story has none there, so
// the row can be hidden.

/** Ticket types and user sources the story targets. */
fun findFilterName(filters: List<*>, config: BroadcastFilters): String? =
    describe(filters, config, FilterType.TICKETTYPE, FilterType.USERSOURCE)

/** Account (membership) types. */
fun describeAccountTypes(filters: List<*>, context: Context, config: BroadcastFilters): String? =
    describe(filters, config, FilterType.ACCOUNTTYPE)

/** Countries and regions. */
fun describeLocations(filters: List<*>, context: Context, config: BroadcastFilters): String? =
    describe(filters, config, FilterType.COUNTRY, FilterType.REGION)

/** Downline branches. */
fun describeBranches(filters: List<*>, context: Context, config: BroadcastFilters): String? =
    describe(filters, config, FilterType.BRANCH)

/** Events. */
fun describeRegions(filters: List<*>, context: Context, config: BroadcastFilters): String? =
    describe(filters, config, FilterType.EVENT)

/** Ticket relations. */
fun describeTicketRelations(filters: List<*>, config: BroadcastFilters): String? =
    describe(filters, config, FilterType.TICKETRELATION)

private fun describe(filters: List<*>, config: BroadcastFilters, vararg groups: FilterType): String? {
    val names = filters.filterIsInstance<BroadcastMessageFilter>()
        .filter { it.group in groups }
        .map { filter ->
            // The configured filter of that value gives the shown name; an unknown one shows its key.
            val known = (config.filters[filter.group] as Map<*, *>?)?.values
                ?.filterIsInstance<ActivityFeedItem>()
                ?.firstOrNull { it.link == filter.value }
            known?.name ?: filter.key
        }
    return if (names.isEmpty()) null else names.joinToString(", ")
}
