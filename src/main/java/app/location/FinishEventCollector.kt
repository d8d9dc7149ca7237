/*
 * Feeds selectEvents to a LocationSettingsCollector with action 1, which finishes the activity on
 * true.
 */
package app.location

import com.vellalix.ui.comprofile.LocationSettingsFragment

internal suspend fun FinishEventCollector(fragment: LocationSettingsFragment) {
  fragment.viewModel.selectEvents.collect(LocationSettingsCollector(fragment, 1))
}
