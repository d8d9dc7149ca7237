/*
 * Fetches radars, then loads a page filtered by region, type, selected period and list, reporting
 * any failure's message on eventChannel.
 */
package app.radar

import com.vellalix.ui.radar.RadarDetailsViewModel
import app.datamodels.TimePeriod
import app.datamodels.radar.RadarFilterDetails

suspend fun radarFetchJob(
    model: RadarDetailsViewModel,
    region: String,
    type: String,
    list: List<*>
) {
    try {
        model.fetchRadars()
        val selected: TimePeriod? = model.selectedFlow.value
        val filter = RadarFilterDetails(
            region,
            type,
            if (selected != null) selected.value else null,
            null,
            list
        )
        model.loadPage(filter)
    } catch (e: Throwable) {
       model.eventChannel.emit(e.localizedMessage)
    } finally {
        model.loadingFlow.value = false
        // initialized is set even when fetching or loading throws, after loading is cleared.
        model.initialized = true
    }
}
