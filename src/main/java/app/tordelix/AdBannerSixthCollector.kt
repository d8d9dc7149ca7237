package app.tordelix

import kotlinx.coroutines.CoroutineScope

class AdBannerSixthCollector(private val host: AdBannerDetailsFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends for as long as the flow keeps emitting; the scope argument is never used.
        host.viewModel.sendingView.collect(AdBannerDetailsFragment.AdBannerStateCollector(host, 6))
    }
}
