/*
 * Drives the refresh spinner and picker clickability from locationConfirmed through
 * LocationSettingsCollector action 0.
 */
package app.location

import com.vellalix.ui.comprofile.LocationSettingsFragment

internal suspend fun LoadingStateCollector(fragment: LocationSettingsFragment) {
  fragment.viewModel.locationConfirmed.collect(
      LocationSettingsCollector(fragment, 0)
   )
}
