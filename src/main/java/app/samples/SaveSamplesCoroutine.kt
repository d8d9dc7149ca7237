package app.samples

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.config.VaptSyncService
import com.bumptech.glide.e_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Loads the samples from [repository] and clears the loading flag, also on failure. */
fun HistoryViewModel.save(repository: VaptSyncService) =
  viewModelScope.launch {
    runCatching {
      samples.value = e_2.U(repository)
    }.onFailure { Log.w("HistoryViewModel", "Loading samples failed", it) }
    // This runs outside runCatching, so loading clears on success or failure.
    isRefreshing.value = false
  }

/**
 * The block HistoryViewModel.loadHistory launches: [save], waited for. completion is the coroutine
 * frame's slot, which the launch fills itself.
 */
class SaveSamplesCoroutine(
    private val vapt: VaptSyncService,
    private val viewModel: HistoryViewModel,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.save(vapt).join()
}
