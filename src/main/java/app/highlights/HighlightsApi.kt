package app.highlights

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.apicalls.TimePeriodArrayObject
import app.config.VaptSyncService
import app.datamodels.ActivityFeedItem
import app.datamodels.ActivityHighlightFilters
import app.datamodels.BroadcastFilters
import app.datamodels.ContentType
import app.datamodels.LeaderboardsRequestBody
import app.datamodels.TimePeriod
import app.vellalix.codec.AbstractDecoder
import broadcast.BroadcastMessageFilter
import com.vellalix.ui.HighlightResultActivity
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType as HttpContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import models.ActivityHighlightProfilesResponse

/**
 * The highlights calls of the activity tab, the highlights list and the highlight results: the
 * time periods, a highlight's default filters and its ranked profiles, and the filter mapping the
 * results screen sends with them.
 */

/** The time periods the highlights can be shown for, in the server's order. */
suspend fun loadTimePeriods(vapt: VaptSyncService): List<TimePeriod> {
    val periods = AbstractDecoder.callApi<TimePeriodArrayObject>(vapt) {
        method = HttpMethod.Get
        url(AbstractDecoder.discovery(vapt).vapt.v1.getActivityHighlightTimePeriods)
    }.result as TimePeriodArrayObject
    @Suppress("UNCHECKED_CAST")
    return periods.timePeriod as List<TimePeriod>
}

/** The filters a highlight's results are shown with before the user picks any. */
suspend fun loadHighlightResult(vapt: VaptSyncService, highlightId: String, timePeriod: String): ActivityHighlightFilters =
    AbstractDecoder.callApi<ActivityHighlightFilters>(vapt) {
        method = HttpMethod.Get
        url(AbstractDecoder.discovery(vapt).vapt.v1.getActivityHighlightFilters)
        parameter("activityHighlightId", highlightId)
        parameter("timePeriod", timePeriod)
    }.result as ActivityHighlightFilters

/** The profiles of one highlight for a time period and filters, with the total and its growth. */
suspend fun fetchHighlightProfiles(vapt: VaptSyncService, body: LeaderboardsRequestBody): ActivityHighlightProfilesResponse =
    AbstractDecoder.callApi<ActivityHighlightProfilesResponse>(vapt) {
        method = HttpMethod.Post
        url(AbstractDecoder.discovery(vapt).vapt.v2.getActivityHighlightProfiles)
        contentType(HttpContentType.Application.Json)
        setBody(body)
    }.result as ActivityHighlightProfilesResponse

/**
 * The catalogue entries the given filters name, keyed by entry name as the filter screens keep
 * their selections. Filters the catalogue doesn't hold are left out.
 */
fun applyFilters(filters: ActivityHighlightFilters, catalogue: BroadcastFilters): HashMap<String, ActivityFeedItem> {
    val selected = HashMap<String, ActivityFeedItem>()
    for (filter in (filters.publicFilters.orEmpty() + filters.internalFilters.orEmpty()).filterIsInstance<BroadcastMessageFilter>()) {
        val group = catalogue.filters[filter.group] as Map<*, *>? ?: continue
        val item = group.values.filterIsInstance<ActivityFeedItem>().firstOrNull { it.title == filter.key } ?: continue
        selected[item.name] = item
    }
    return selected
}

/** The request filters for the selected catalogue entries. */
fun buildFilterSummaries(catalogue: BroadcastFilters, selected: Map<String, ActivityFeedItem>): List<BroadcastMessageFilter> =
    selected.values.map { BroadcastMessageFilter(it.type, it.title, it.link) }

/** Opens the results of one highlight for the given time period. */
fun openHighlightResult(activity: Activity, id: String, display: String, contentType: ContentType, selectedTimePeriod: TimePeriod) {
    val intent = Intent(activity, HighlightResultActivity::class.java)
    intent.putExtras(Bundle().apply {
        putString("highlight_name", display)
        putString("highlight_id", id)
        putString("highlight_time_period_value", selectedTimePeriod.value)
        putString("highlight_content_type", contentType.value)
    })
    activity.startActivity(intent)
}
