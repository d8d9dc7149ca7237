package app.location

import com.bumptech.glide.c_2
import com.vellalix.ui.comprofile.LocationSettingsViewModel
import model.CountryItem

internal suspend fun LoadLocationsCoroutine(viewModel: LocationSettingsViewModel) {
  viewModel.locationConfirmed.value = true
  try {
    val countries = c_2.I(viewModel.repository) as List<CountryItem>
    // An empty result keeps the previous country list.
    if (countries.isNotEmpty()) {
      viewModel.countries.value = countries
    }
  } catch (e: Throwable) {
    viewModel.confirmEvents.emit(e.localizedMessage)
    viewModel.selectEvents.emit(false)
  } finally {
    viewModel.locationConfirmed.value = false
    val location = viewModel.profileLocation.value
    if (location != null && location.id != null) {
      LocationSettingsViewModel.resolveRegion(viewModel)
    }
  }
}
