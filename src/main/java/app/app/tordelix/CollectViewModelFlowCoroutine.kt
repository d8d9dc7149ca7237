package app.tordelix

/**
 * Suspends while forwarding viewModel.data to TordeLixCollector with code 0.
 */
class CollectViewModelFlowCoroutine(
    private val owner: TordeLixFragment
) {
    suspend fun run() {
        owner.viewModel.data.collect(TordeLixCollector(owner, 0))
    }
}
