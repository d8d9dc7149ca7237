package app.location

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.vellalix.ui.comprofile.LocationSettingsFragment

internal suspend fun LifecycleStartedCoroutine(fragment: LocationSettingsFragment,
    context: Context) {
  // LocationInitCoroutine runs while STARTED, is cancelled on stop, and restarts on start.
  fragment.lifecycle.repeatOnLifecycle(
      Lifecycle.State.STARTED) {
      LocationInitCoroutine(fragment, context)
  }
}
