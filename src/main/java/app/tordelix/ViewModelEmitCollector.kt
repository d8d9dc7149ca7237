/*
 * Collects the view model's eventChannel into TordeLixCollector with index 3, which picks this
 * flow.
 */
package app.tordelix

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ViewModelEmitCollector(private val host: TordeLixFragment, completion: Continuation<Unit>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.viewModel.eventChannel.collect(TordeLixCollector(host, 3))
    }
}
