package app.imageloader

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.CoroutineScope

class ImageFetchJob(
  private val viewModel: ImageViewModel
) {
  @OptIn(ExperimentalCoroutinesApi::class)
  suspend operator fun invoke(scope: b0_2) {
    // One load step serves every request, and results reach ImageCollector in emission order.
    val loadStep = DrawableLoadStep(viewModel)
    // Only the latest request is loaded; a newer one cancels the running load.
    snapshotFlow { viewModel.request }
      .mapLatest { loadStep(it) }
      .collect(ImageCollector(viewModel))
  }
}
