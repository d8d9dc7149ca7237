package app.location

import androidx.compose.ui.platform.t2_2
import com.bumptech.glide.c_2
import com.vellalix.ui.comprofile.LocationSettingsActivity
import com.vellalix.ui.comprofile.LocationSettingsViewModel

internal suspend fun ActivityFlowCollector(activity: LocationSettingsActivity) {
  // The delegate value must be a LocationSettingsViewModel, or the cast throws ClassCastException.
  val viewModel =
      activity.viewModelDelegate.value as LocationSettingsViewModel
  c_2.F(viewModel.confirmEvents, activity.lifecycle)
      .collect(t2_2(activity, 8))
}
