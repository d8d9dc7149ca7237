package app.samples

import androidx.lifecycle.viewModelScope
import app.repository.fetchSamples
import com.vellalix.ui.samples.SamplesViewModel
import kotlinx.coroutines.launch

fun SamplesViewModel.sync() =
  viewModelScope.launch {
    try {
      // On failure initialLoad stays true, so the next loadSamples tries sync again.
      try {
        refreshing.value = true
        samples.value = repository.fetchSamples()
        initialLoad = false
      } catch (e: Throwable) {
        errors.emit(e.message)
      }
    } finally {
      // This also runs on cancellation, so the refreshing flag never stays set.
      refreshing.value = false
    }
  }
