package app.samples

import androidx.lifecycle.viewModelScope
import app.helpers.Analytics
import app.config.VaptSyncService
import datamodels.samples.SampleHistory
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer

/** Loads the sample list from [repository]; failures are ignored. */
fun HistoryViewModel.getSamples(repository: VaptSyncService) =
  viewModelScope.launch {
    runCatching {
      // A null list keeps the current value, and exceptions leave it unchanged.
      val list = Analytics.fetchList(repository.vaptUserDatabase, ListSerializer(SampleHistory.Companion.serializer()))
      if (list != null) samples.value = list
    }
  }

/**
 * The block the history page launches when it first shows: the stored history ([getSamples]),
 * waited for. completion is the coroutine frame's slot, which the launch fills itself.
 */
class LoadSampleListCoroutine(
    private val vapt: VaptSyncService,
    private val viewModel: HistoryViewModel,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.getSamples(vapt).join()
}
