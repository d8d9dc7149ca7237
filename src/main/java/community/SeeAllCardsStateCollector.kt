/*
 * Chooses the customers or promoters source from the fragment's isPromoter argument and collects
 * it into a SeeAllCardsFlowCollector, passing 2 for customers and 1 for promoters.
 */
package community

import com.vellalix.ui.community.CommunitySeeAllCardsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SeeAllCardsStateCollector(
    private val fragment: CommunitySeeAllCardsFragment,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!(fragment.args.value as CommunitySeeAllCardsFragmentArgs).isPromoter) {
            // collect suspends until the flow completes or the calling scope is cancelled.
            fragment.viewModel.customersSource.collect(SeeAllCardsFlowCollector(fragment, 2))
        } else {
            fragment.viewModel.promotersSource.collect(SeeAllCardsFlowCollector(fragment, 1))
        }
    }
}
