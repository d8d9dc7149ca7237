/*
 * Collects selectedRegion with a LocationFlowCollector in mode 1, handing it the fragment and a
 * context.
 */
package app.location

import android.content.Context
import com.vellalix.ui.comprofile.LocationSettingsFragment

internal suspend fun SelectedRegionCollector(fragment: LocationSettingsFragment,
    context: Context) {
  fragment.viewModel.selectedRegion.collect(LocationFlowCollector(fragment, context, 1))
}
