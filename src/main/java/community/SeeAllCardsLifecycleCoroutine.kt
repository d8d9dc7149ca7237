/*
 * Connects the see-all-cards fragment to its loader. The suspend function passes the fragment's
 * lifecycle, the STARTED state and a new CommunitySeeAllCardsLoader to
 * NavControllers.repeatOnLifecycle. SeeAllCardsLifecycleCoroutine wraps that call as a block the
 * fragment can launch.
 */
package community

import androidx.lifecycle.Lifecycle
import navigation.NavControllers
import com.vellalix.ui.community.CommunitySeeAllCardsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun seeAllCardsLifecycleCoroutine(fragment: CommunitySeeAllCardsFragment) {
    // Each call builds a fresh loader with a null completion.
    NavControllers.repeatOnLifecycle(
        fragment.lifecycle,
        Lifecycle.State.STARTED,
        CommunitySeeAllCardsLoader(fragment, null))
}

/**
 * The block the fragment launches when created: [seeAllCardsLifecycleCoroutine]; completion is the
 * coroutine frame's slot.
 */
class SeeAllCardsLifecycleCoroutine(
    private val fragment: CommunitySeeAllCardsFragment,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = seeAllCardsLifecycleCoroutine(fragment)
}
