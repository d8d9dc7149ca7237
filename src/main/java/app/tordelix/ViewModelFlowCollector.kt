package app.tordelix

import kotlinx.coroutines.CoroutineScope

class ViewModelFlowCollector(private val host: TordeLixFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends for as long as the flow keeps emitting; the scope argument is never used.
        host.viewModel.refreshState.collect(TordeLixFragment.TordeLixCollector(host, 2))
    }
}
