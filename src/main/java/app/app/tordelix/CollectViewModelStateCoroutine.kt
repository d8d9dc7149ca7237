package app.tordelix

/**
 * Same collector class as the data flow, but code 1 for loading state.
 */
class CollectViewModelStateCoroutine(
    private val owner: TordeLixFragment
) {
    suspend fun run() {
        owner.viewModel.loadingState.collect(TordeLixCollector(owner, 1))
    }
}
