package community

import com.vellalix.ui.community.CommunitySeeAllCardsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun seeAllCardsCollector(fragment: CommunitySeeAllCardsFragment) {
    // Only the loading source of this fragment's viewModel is watched here.
    fragment.viewModel.loading.collect(SeeAllCardsFlowCollector(fragment, 3))
}

/**
 * The loader's block for [seeAllCardsCollector]; completion is the coroutine frame's slot, which
 * the launch fills itself.
 */
class SeeAllCardsCollector(
    private val fragment: CommunitySeeAllCardsFragment,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = seeAllCardsCollector(fragment)
}
