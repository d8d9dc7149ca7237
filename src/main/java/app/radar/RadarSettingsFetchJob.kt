/*
 * Loads radar filters stored in the user database, then replaces them with fetched ones, reporting
 * errors other than cancellation on eventChannel.
 */
package app.radar

import com.vellalix.ui.radar.RadarDetailsViewModel
import hc.Analytics
import java.util.concurrent.CancellationException
import app.datamodels.radar.RadarsFilters

suspend fun radarSettingsFetchJob(
    viewModel: RadarDetailsViewModel,
) {
 try {
     val database = Analytics.loadFromDatabase<RadarsFilters>(
         viewModel.apiClient.vaptUserDatabase,
         RadarsFilters.serializer(),
         21
     )
     // With nothing stored, the current filters are left as they are.
     if (database != null) {
         viewModel.radarFilters.value = database
     }
     // If this fetch throws, the stored filters set above stay in place.
     val radarDatabase = Analytics.fetchRadarFilters(viewModel.apiClient)
     viewModel.radarFilters.value = radarDatabase


 } catch (e: CancellationException) {
     // cancellation is swallowed without reporting an error
 } catch (error: Throwable) {
     viewModel.eventChannel.emit(error.localizedMessage)
 }

}
