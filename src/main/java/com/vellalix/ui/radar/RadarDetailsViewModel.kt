package com.vellalix.ui.radar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.VaptSyncService
import app.datamodels.TimePeriod
import app.datamodels.radar.GetRadarHighlightProfilesResponse
import app.datamodels.radar.RadarFilterDetails
import app.datamodels.radar.RadarsFilters
import app.datamodels.radar.User
import app.highlights.loadTimePeriods
import app.radar.SortOrder
import app.radar.radarFetchJob
import app.radar.radarRefreshJob
import app.radar.radarSettingsFetchJob
import app.vellalix.codec.AbstractDecoder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The profiles of one highlight at one community level (a radar), page by page, for the chosen
 * time period and filters, in the chosen order; and the filters the radar can be narrowed by.
 */
class RadarDetailsViewModel(@JvmField val apiClient: VaptSyncService) : ViewModel() {
    /** The profiles loaded so far, in the server's order; radarItems shows them sorted. */
    @JvmField
    var radars: MutableList<User> = mutableListOf()

    /** The profiles shown, null until the first page arrives. */
    val radarItems = MutableStateFlow<List<User>?>(null)

    val loadingFlow = MutableStateFlow(false)

    /** True while a reload for new filters runs, so the rows show as not yet matching them. */
    val hasSearchFlow = MutableStateFlow(false)

    /** The time periods the radar can be shown for. */
    val timePeriods = MutableStateFlow<List<TimePeriod>>(emptyList())

    /** The chosen time period; the filter header shows once there is one. */
    val selectedFlow = MutableStateFlow<TimePeriod?>(null)

    /** The token of the next page, null once the last page is loaded. */
    val highlightIdFlow = MutableStateFlow<String?>(null)

    /** Set when a reload failed, so the rows still shown are marked as outdated. */
    val highlightChangedFlow = MutableStateFlow(false)

    val filterTypeFlow = MutableStateFlow(SortOrder.RANK)

    val isLastPageFlow = MutableStateFlow(false)

    /** Whether the time period menu is open. */
    val menuExpanded = MutableStateFlow(false)

    /** The filters the radar can be narrowed by (stored first, then fetched). */
    val radarFilters = MutableStateFlow<RadarsFilters?>(null)

    /** Error messages to show. */
    val eventChannel = MutableSharedFlow<String?>(extraBufferCapacity = 1)

    /** Set once the first load finished, failed or not. */
    @JvmField
    var initialized = false

    /** The first load: the time periods, then the first page; and the radar filters. */
    fun start(highlightId: String, level: String, filters: List<*>) {
        if (initialized) return
        loadingFlow.value = true
        viewModelScope.launch { radarFetchJob(this@RadarDetailsViewModel, highlightId, level, filters) }
        viewModelScope.launch { radarSettingsFetchJob(this@RadarDetailsViewModel) }
    }

    /**
     * Loads a page: the first one (dropping the profiles shown) when paginationToken is null, else
     * the one it names, appended to them.
     */
    fun load(highlightId: String, level: String, paginationToken: String?, filters: List<*>) {
        loadingFlow.value = true
        hasSearchFlow.value = paginationToken == null
        viewModelScope.launch { radarRefreshJob(paginationToken, this@RadarDetailsViewModel, highlightId, level, filters) }
    }

    /** Shows the profiles in the given order. */
    fun applyFilterType(type: SortOrder) {
        filterTypeFlow.value = type
        radarItems.value = sorted(radars)
    }

    /** Loads the time periods and picks the first when none is chosen yet. */
    suspend fun fetchRadars() {
        val periods = loadTimePeriods(apiClient)
        timePeriods.value = periods
        if (selectedFlow.value == null) selectedFlow.value = periods.firstOrNull()
    }

    /** Fetches one page of the radar and adds its profiles to those shown. */
    suspend fun loadPage(filter: RadarFilterDetails) {
        val page = AbstractDecoder.callApi<GetRadarHighlightProfilesResponse>(apiClient) {
            method = HttpMethod.Post
            url(AbstractDecoder.discovery(apiClient).vapt.v3.getRadarDetails)
            contentType(ContentType.Application.Json)
            setBody(filter)
        }.result as GetRadarHighlightProfilesResponse
        radars.addAll(page.collection.filterIsInstance<User>())
        highlightIdFlow.value = page.paginationToken
        isLastPageFlow.value = page.paginationToken == null
        highlightChangedFlow.value = false
        radarItems.value = sorted(radars)
    }

    private fun sorted(users: List<User>): List<User> =
        if (filterTypeFlow.value == SortOrder.ALPHABETIC) users.sortedBy { it.name.lowercase() } else users.toList()
}
