package app.samples

import androidx.lifecycle.viewModelScope
import app.api.SamplesApi
import app.util.SampleComparator
import com.vellalix.ui.samples.SamplesViewModel
import kotlinx.coroutines.launch

/** Loads the stored samples; the first load also syncs them. */
fun SamplesViewModel.loadSamples() =
  viewModelScope.launch {
    // Null entries are dropped before sorting; sync clears initialLoad only when it succeeds.
    samples.value = (repository.getDatabase() as SamplesApi).getSampleProducts()
      .filterNotNull()
      .sortedWith(SampleComparator(10))
    if (initialLoad) sync()
  }
