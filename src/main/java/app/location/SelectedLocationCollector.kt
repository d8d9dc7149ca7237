/*
 * Collects profileLocation with a LocationFlowCollector in mode 2, handing it the fragment and a
 * context.
 */
package app.location

import android.content.Context
import com.vellalix.ui.comprofile.LocationSettingsFragment

internal suspend fun SelectedLocationCollector(fragment: LocationSettingsFragment,
    context: Context) {
  fragment.viewModel.profileLocation.collect(LocationFlowCollector(fragment, context, 2))
}
