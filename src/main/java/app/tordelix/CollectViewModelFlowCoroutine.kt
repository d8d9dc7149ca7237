/*
 * Packages the data-flow collection as a suspend lambda, so a coroutine launcher can start it
 * directly.
 */
package app.tordelix

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
/**
 * Suspends while forwarding viewModel.data to TordeLixCollector with code 0.
 */
class CollectViewModelFlowCoroutine(
    private val owner: TordeLixFragment,
    completion: Continuation<Unit>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // collect returns only once the flow completes, or throws if the calling coroutine is
        // cancelled.
        owner.viewModel.data.collect(TordeLixCollector(owner, 0))
    }
}
