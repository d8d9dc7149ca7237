package app.samples

import androidx.lifecycle.viewModelScope
import app.helpers.Analytics
import app.models.SampleItem
import app.repository.SamplesRepository
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer

/** Loads the sample list from [repository]; failures are ignored. */
fun SampleListViewModel.getSamples(repository: SamplesRepository) =
  viewModelScope.launch {
    runCatching {
      // A null list keeps the current value, and exceptions leave it unchanged.
      val list = Analytics.fetchList(repository.getDatabase(), ListSerializer(SampleItem.serializer()))
      if (list != null) samples.value = list
    }
  }
