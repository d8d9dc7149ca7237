/*
 * Deletes a sample by id and drops it from the cart only when the delete returns true; errors go
 * to events.
 */
package app.samples

import androidx.lifecycle.viewModelScope
import app.repository.deleteSample
import com.vellalix.ui.samples.SamplesViewModel
import kotlinx.coroutines.launch

fun SamplesViewModel.deleteSample(id: String) =
  viewModelScope.launch {
    try {
      if (vapt.deleteSample(id)) {
        SamplesViewModel.removeFromCart(this@deleteSample, id)
      }
    } catch (e: Throwable) {
      events.emit(e.localizedMessage)
    }
  }
