/*
 * Wraps one flow collection as a suspend lambda, so any coroutine launcher that accepts a scoped
 * block can run it.
 */
package app.tordelix

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
/**
 * Suspends while forwarding viewModel.title to AdBannerStateCollector with code 0.
 */
class CollectRequestCoroutine(
    private val owner: AdBannerDetailsFragment,
    completion: Continuation<Unit>? = null,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; invoke only delegates to run.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        owner.viewModel.title.collect(AdBannerStateCollector(owner, 0))

    }
}
