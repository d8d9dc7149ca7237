/*
 * Collects selectedCountry with a LocationFlowCollector in mode 0, handing it the fragment and a
 * context.
 */
package app.location

import android.content.Context
import com.vellalix.ui.comprofile.LocationSettingsFragment

internal suspend fun SelectedCountryCollector(fragment: LocationSettingsFragment,
    context: Context) {
  fragment.viewModel.selectedCountry.collect(LocationFlowCollector(fragment, context, 0))
}
