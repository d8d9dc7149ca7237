package community

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun promotersSecondCollector(fragment: PromotersFragment) {
    // Index 1. refreshing is read from pagerViewModel, not promotersViewModel.
    fragment.pagerViewModel.refreshing.collect(PromotersFragmentCollector(fragment, 1))
}

/**
 * The coroutine block that PromotersLoadCoroutine launches for [promotersSecondCollector];
 * completion is the slot of the coroutine frame, which the launch supplies itself.
 */
class PromotersSecondCollector(
    private val fragment: PromotersFragment,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = promotersSecondCollector(fragment)
}
