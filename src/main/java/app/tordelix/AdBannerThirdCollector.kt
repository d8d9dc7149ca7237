package app.tordelix

import kotlinx.coroutines.CoroutineScope

class AdBannerThirdCollector(private val host: AdBannerDetailsFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends for as long as the flow keeps emitting; the scope argument is never used.
        host.viewModel.linkUrl.collect(AdBannerDetailsFragment.AdBannerStateCollector(host, 3))
    }
}
