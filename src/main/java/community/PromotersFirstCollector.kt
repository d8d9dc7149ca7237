package community

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun promotersFirstCollector(fragment: PromotersFragment) {
    // Promoters collectors use indices 0 to 3. hasSelection from promotersViewModel uses 0.
    fragment.promotersViewModel.hasSelection.collect(PromotersFragmentCollector(fragment, 0))
}

/**
 * The coroutine block that PromotersLoadCoroutine launches for [promotersFirstCollector];
 * completion is the slot of the coroutine frame, which the launch supplies itself.
 */
class PromotersFirstCollector(
    private val fragment: PromotersFragment,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = promotersFirstCollector(fragment)
}
