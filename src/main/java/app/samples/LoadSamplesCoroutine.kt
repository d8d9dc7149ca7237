package app.samples

import androidx.lifecycle.viewModelScope
import app.api.SamplesApi
import app.util.SampleComparator
import com.vellalix.ui.samples.SamplesViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Loads the stored samples; the first load also syncs them. */
fun SamplesViewModel.loadSamples() =
  viewModelScope.launch {
    // Null entries are dropped before sorting; sync clears initialLoad only when it succeeds.
    samples.value = (vapt.vaptUserDatabase as SamplesApi).getSampleProducts()
      .filterNotNull()
      .sortedWith(SampleComparator(10))
    if (initialLoad) sync()
  }

/**
 * The block the view model starts when created, and the in-stock page's pull to refresh:
 * [loadSamples], waited for. completion is the coroutine frame's slot, which the launch fills itself.
 */
class LoadSamplesCoroutine(
    private val viewModel: SamplesViewModel,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadSamples().join()
}
