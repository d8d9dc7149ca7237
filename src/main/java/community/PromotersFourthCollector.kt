package community

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun promotersFourthCollector(fragment: PromotersFragment) {
    // Index 3. This nameFilter is the promoters one, not the customers one.
    fragment.promotersViewModel.nameFilter.collect(PromotersFragmentCollector(fragment, 3))
}

/**
 * The coroutine block that PromotersLoadCoroutine launches for [promotersFourthCollector];
 * completion is the slot of the coroutine frame, which the launch supplies itself.
 */
class PromotersFourthCollector(
    private val fragment: PromotersFragment,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = promotersFourthCollector(fragment)
}
