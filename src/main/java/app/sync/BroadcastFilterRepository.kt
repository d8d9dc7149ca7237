/*
 * Downloads the broadcast filter groups and each group's item list, caches them as serialized JSON
 * in the contact repository, and later rebuilds a filter map from that cache alone. refreshFilters
 * has to run before loadFilters can return anything, because loadFilters makes no network call and
 * returns null when the group list has not been cached yet. refreshFilters stores the group list
 * first. It then fetches every group's items at the same time.
 */
package app.sync

import app.database.ContactRepository
import app.datamodels.ActivityFeedItem
import app.datamodels.BroadcastFilters
import app.datamodels.BroadcastFiltersGroups
import app.datamodels.FilterGroup
import app.datamodels.FilterType
import app.datamodels.parseApiResponse
import app.executor.DiscoveryConfig
import app.results.ApiResult
import callbacks.Listener
import callbacks.Router
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer

internal class BroadcastFilterRepository(
    private val httpClient: HttpClient,
    private val database: ContactRepository,
    private val eventBroadcaster: Listener,
    private val router: Router
) {
    /**
     * Requests one group's items with its id as the groupId query parameter and caches them at
     * 111000 plus the group's order, so order 3 lands in slot 111003. It returns the decoded list
     * unchanged.
     */
    private suspend fun fetchFilterGroup(filterGroup: FilterGroup): List<ActivityFeedItem> {
        val data = httpClient
            .get((router as DiscoveryConfig).discovery.vapt.v1.broadcastFilters) {
                parameter("groupId", filterGroup.id)
            }
            .parseApiResponse<List<ActivityFeedItem>>()

        database.saveApiResult(
            ApiResult(
                0,
                111000 + filterGroup.order,
                clientSerializer.encodeToString(ListSerializer(ActivityFeedItem.serializer()), data)
            )
        )

        return data
    }

    /**
     * Groups whose item slot is missing are skipped, so the returned map can hold fewer types than
     * the cached group list names.
     */
    fun loadFilters(): BroadcastFilters? {
        // The group list is cached at slot 111000, each group's items at 111000 plus the group's order
        val apiResult = database.getApiResult(111000)

        if (apiResult != null) {
            val filters = HashMap<FilterType, Map<String, ActivityFeedItem>>()
            clientSerializer.decodeFromString<BroadcastFiltersGroups>(
                BroadcastFiltersGroups.serializer(),
                apiResult.result
            ).filterGroups.forEach { it as FilterGroup
                val filterItem = database.getApiResult(111000 + it.order)

                if (filterItem != null) {
                    // With associateBy, an item whose name repeats replaces the earlier one under
                    // that key.
                    val items = clientSerializer.decodeFromString<List<ActivityFeedItem>>(
                        ListSerializer(ActivityFeedItem.serializer()),
                        filterItem.result
                    ).associateBy { item -> item.name }
                    filters[
                        when (it.id) {
                            "tickettype" -> FilterType.TICKETTYPE
                            "accounttype" -> FilterType.ACCOUNTTYPE
                            "ticketrelation" -> FilterType.TICKETRELATION
                            "event" -> FilterType.EVENT
                            "region" -> FilterType.REGION
                            "branch" -> FilterType.BRANCH
                            "commerce" -> FilterType.COMMERCE
                            "country" -> FilterType.COUNTRY
                            "usersource" -> FilterType.USERSOURCE
                            else -> throw Exception("Not implemented broadcast filter group")
                        }
                    ] = items
                }
            }

            return BroadcastFilters(filters)
        }

        return null
    }

    suspend fun refreshFilters() {
        val data = httpClient
            .get((router as DiscoveryConfig).discovery.vapt.v1.broadcastFilterGroups)
            .parseApiResponse<BroadcastFiltersGroups>()

        database.saveApiResult(
            ApiResult(
                0,
                111000,
                clientSerializer.encodeToString(BroadcastFiltersGroups.serializer(), data)
            )
        )

        // coroutineScope suspends until every launched fetch completes. If one fetch fails, its
        // siblings are cancelled and the exception leaves refreshFilters, while the group list
        // saved above stays cached.
        coroutineScope {
            (data.filterGroups as List<FilterGroup>).forEach { filterGroup ->
                launch { fetchFilterGroup(filterGroup) }
            }
        }
    }
}
