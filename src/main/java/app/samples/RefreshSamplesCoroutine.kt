package app.samples

import androidx.lifecycle.viewModelScope
import app.api.SamplesApi
import com.vellalix.ui.samples.SamplesViewModel
import kotlinx.coroutines.launch

fun SamplesViewModel.refresh() =
  viewModelScope.launch {
    val samples = (repository.getDatabase() as SamplesApi).getSharedSamples()
    updateSamples(samples)
    // Listening restarts only when the listening flag is set.
    if (listening) launchListen()
  }
