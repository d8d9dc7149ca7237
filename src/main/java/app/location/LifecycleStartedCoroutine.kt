/*
 * Starts the screen's six flow collectors as sibling coroutines tied to the fragment's lifecycle,
 * each driving part of the screen from one view model flow.
 */
package app.location

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import com.vellalix.ui.comprofile.LocationSettingsFragment

/**
 * repeatOnLifecycle suspends until the lifecycle is destroyed, so the caller must launch this
 * rather than await it inline.
 */
internal suspend fun LifecycleStartedCoroutine(fragment: LocationSettingsFragment,
    context: Context) {
  // The six collectors run while STARTED, are cancelled on stop, and restart on start.
  fragment.lifecycle.repeatOnLifecycle(
      Lifecycle.State.STARTED) {
      launch { LoadingStateCollector(fragment) }
      launch { FinishEventCollector(fragment) }
      launch { SelectedCountryCollector(fragment, context) }
      launch { SelectedRegionCollector(fragment, context) }
      launch { SelectedLocationCollector(fragment, context) }
      launch { CountryListCollector(fragment) }
  }
}
