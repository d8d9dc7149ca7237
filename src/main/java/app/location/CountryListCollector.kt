/*
 * Feeds each emitted locations list to a LocationSettingsCollector in its country-list role
 * (action 2).
 */
package app.location

import com.vellalix.ui.comprofile.LocationSettingsFragment

internal suspend fun CountryListCollector(fragment: LocationSettingsFragment) {
  fragment.viewModel.locations.collect(LocationSettingsCollector(fragment, 2))
}
