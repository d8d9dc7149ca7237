/*
 * Collects the view model's confirmEvents only while the activity is at least STARTED, passing
 * each message with the activity to c_2.G0.
 */
package app.location

import androidx.lifecycle.flowWithLifecycle
import com.bumptech.glide.c_2
import com.vellalix.ui.comprofile.LocationSettingsActivity
import com.vellalix.ui.comprofile.LocationSettingsViewModel

internal suspend fun ActivityFlowCollector(activity: LocationSettingsActivity) {
  // Throws a ClassCastException if viewModelDelegate holds another type.
  val viewModel =
      activity.viewModelDelegate as LocationSettingsViewModel
  // Each failed load or save shows its message.
  viewModel.confirmEvents.flowWithLifecycle(activity.lifecycle)
      .collect { c_2.G0(activity, it) }
}
