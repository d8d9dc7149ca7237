package app.samples

import androidx.lifecycle.viewModelScope
import app.repository.SamplesRepository
import com.bumptech.glide.e_2
import kotlinx.coroutines.launch

/** Loads the samples from [repository] and clears the loading flag, also on failure. */
fun SampleListViewModel.save(repository: SamplesRepository) =
  viewModelScope.launch {
    runCatching {
      samples.value = e_2.U(repository)
    }
    // This runs outside runCatching, so loading clears on success or failure.
    loading.value = false
  }
