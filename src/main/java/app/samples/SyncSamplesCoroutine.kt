/*
 * Fetches samples while refreshing is true and emits any error message to events. The finally
 * clears the flag whether the fetch succeeds or fails.
 */
package app.samples

import androidx.lifecycle.viewModelScope
import app.repository.fetchSamples
import com.vellalix.ui.samples.SamplesViewModel
import kotlinx.coroutines.launch

fun SamplesViewModel.sync() =
  viewModelScope.launch {
    try {
      try {
        refreshing.value = true
        samples.value = vapt.fetchSamples()
        // Cleared only on success, so loadSamples syncs again until a fetch succeeds.
        initialLoad = false
      } catch (e: Throwable) {
        events.emit(e.message)
      }
    } finally {
      refreshing.value = false
    }
  }
