package community

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun promotersThirdCollector(fragment: PromotersFragment) {
    // Index 2. loadCardsCoroutine checks promotersSource before fetching promoters.
    fragment.pagerViewModel.promotersSource.collect(PromotersFragmentCollector(fragment, 2))
}

/**
 * The coroutine block that PromotersLoadCoroutine launches for [promotersThirdCollector];
 * completion is the slot of the coroutine frame, which the launch supplies itself.
 */
class PromotersThirdCollector(
    private val fragment: PromotersFragment,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = promotersThirdCollector(fragment)
}
