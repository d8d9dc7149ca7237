package community

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import navigation.NavControllers

suspend fun PromotersLifecycleCollector(whoThis: PromotersFragment) {
    // Starts the load block on each STARTED and cancels it whenever the lifecycle drops below that
    // state.
    NavControllers.repeatOnLifecycle(whoThis.lifecycle, Lifecycle.State.STARTED, PromotersLoadCoroutine(whoThis, null))
}

/**
 * The block the promoters fragment launches in its lifecycle scope when created:
 * [PromotersLifecycleCollector]; completion is the slot of the coroutine frame, which the launch
 * supplies itself.
 */
class PromotersLifecycleCollector(
    private val fragment: PromotersFragment,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PromotersLifecycleCollector(fragment)
}
