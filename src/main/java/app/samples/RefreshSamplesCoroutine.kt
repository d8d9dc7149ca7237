/*
 * Reloads the shared samples into the view model, then relaunches listening only if listening is
 * set at that moment.
 */
package app.samples

import androidx.lifecycle.viewModelScope
import app.api.SamplesApi
import com.vellalix.ui.samples.SamplesViewModel
import kotlinx.coroutines.launch

fun SamplesViewModel.refresh() =
  viewModelScope.launch {
    val samples = (vapt.vaptUserDatabase as SamplesApi).getSharedSamples()
    SamplesViewModel.updateSamples(this@refresh, samples)
    if (listening) launchListen()
  }
