package app.samples

import androidx.lifecycle.viewModelScope
import app.repository.deleteSample
import com.vellalix.ui.samples.SamplesViewModel
import kotlinx.coroutines.launch

fun SamplesViewModel.deleteSample(id: String) =
  viewModelScope.launch {
    try {
      // The item leaves the cart only when the delete reports true; errors are emitted.
      if (repository.deleteSample(id)) {
        removeFromCart(id)
      }
    } catch (e: Throwable) {
      errors.emit(e.localizedMessage)
    }
  }
