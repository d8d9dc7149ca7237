/*
 * Collects the view model's selected tab flow into a SeeAllCardsFlowCollector given 0, suspending
 * until the flow ends or the scope is cancelled.
 */
package community

import com.vellalix.ui.community.CommunitySeeAllCardsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SeeAllCardsSuspendCollector(
    private val fragment: CommunitySeeAllCardsFragment,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.selectedTab.collect(SeeAllCardsFlowCollector(fragment, 0))
    }
}
