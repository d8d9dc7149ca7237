package app.profile

import com.vellalix.ui.user.RippleEffectFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The launch block RippleEffectLoadCoroutine starts: collects the loading flag into the refresh spinner. */
class RippleEffectFlowCollectorE(private val fragment: RippleEffectFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectRippleLoading(fragment)
}

internal suspend fun collectRippleLoading(fragment: RippleEffectFragment) {
    // Suspends until the flow completes or this coroutine is cancelled.
    fragment.viewModel.isLoading.collect { isLoading ->
        RippleSectionCollector(fragment, 0).emit(isLoading)
    }
}
