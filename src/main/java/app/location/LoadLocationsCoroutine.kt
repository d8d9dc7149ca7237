/*
 * Loads countries through viewModel.vapt with locationConfirmed raised as a busy flag. A failure
 * emits its message and then false on selectEvents.
 */
package app.location

import com.vellalix.ui.comprofile.LocationSettingsViewModel
import location.CountryItem

internal suspend fun LoadLocationsCoroutine(viewModel: LocationSettingsViewModel) {
  viewModel.locationConfirmed.value = true
  try {
    val countries: List<CountryItem> = viewModel.vapt.fetchCountries()
    // An empty result leaves the existing list in place.
    if (countries.isNotEmpty()) {
      viewModel.locations.value = countries
    }
  } catch (e: Throwable) {
    viewModel.confirmEvents.emit(e.localizedMessage)
    viewModel.selectEvents.emit(false)
  } finally {
    // Runs after success or failure, clearing the flag before resolveRegion.
    viewModel.locationConfirmed.value = false
    val location = viewModel.profileLocation.value
    if (location != null && location.id != null) {
      LocationSettingsViewModel.resolveRegion(viewModel)
    }
  }
}
