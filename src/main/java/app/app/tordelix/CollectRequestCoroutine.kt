package app.tordelix

/**
 * Suspends while forwarding viewModel.title to AdBannerStateCollector with code 0.
 */
class CollectRequestCoroutine(
    private val owner: AdBannerDetailsFragment
) {
    suspend fun run() {
        owner.viewModel.title.collect(AdBannerStateCollector(owner, 0))

    }
}
