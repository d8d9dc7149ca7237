/*
 * Collects the owner fragment's `viewModel.loadingState`, passing each emitted value to a
 * `TordeLixCollector` built from the fragment and 1. `invoke` only delegates to `run`, so the
 * collection lasts as long as the launching scope does.
 */
package app.tordelix

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
class CollectViewModelStateCoroutine(
    private val owner: TordeLixFragment,
    completion: Continuation<Unit>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        owner.viewModel.loadingState.collect(TordeLixCollector(owner, 1))
    }
}
