/*
 * Reloads a radar page filtered by region, type, selected period, reachable and list, always
 * clearing the loading and search flags afterwards.
 */
package app.radar

import com.vellalix.ui.radar.RadarDetailsViewModel
import app.datamodels.TimePeriod
import app.datamodels.radar.RadarFilterDetails

suspend fun radarRefreshJob(
    reachable: String?,
    model: RadarDetailsViewModel,
    region: String,
    type: String,
    list: List<*>
) {
    try {
        // A null reachable first resets radars to an empty list.
        if (reachable == null) model.radars = mutableListOf()
        val selected: TimePeriod? = model.selectedFlow.value
        val filter = RadarFilterDetails(
            region,
            type,
            if (selected != null) selected.value else null,
            reachable,
            list
        )
        model.loadPage(filter)
    } catch (e: Throwable) {
        // A failure posts its message on eventChannel and raises highlightChangedFlow.
        model.eventChannel.emit(e.localizedMessage)
        model.highlightChangedFlow.value = true
    } finally {
        model.loadingFlow.value = false
        model.hasSearchFlow.value = false
    }
}
