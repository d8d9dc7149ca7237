package app.tordelix

import kotlinx.coroutines.CoroutineScope

class ViewModelEmitCollector(private val host: TordeLixFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends for as long as the flow keeps emitting; the scope argument is never used.
        host.viewModel.eventChannel.collect(TordeLixFragment.TordeLixCollector(host, 3))
    }
}
