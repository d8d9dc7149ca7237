/*
 * Forwards every value of the view model's ripples flow to a new RippleSectionCollector built with
 * index 3, one per value, in the order the flow emits them.
 */
package app.profile

import com.vellalix.ui.user.RippleEffectFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The launch block RippleEffectLoadCoroutine starts: collects the ripple into its rows. */
class RippleEffectFlowCollectorG(private val fragment: RippleEffectFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectRippleRipples(fragment)
}

/**
 * Runs until cancelled, because launchRippleEffectLoad restarts it whenever the fragment reaches
 * STARTED.
 */
internal suspend fun collectRippleRipples(fragment: RippleEffectFragment) {
    fragment.viewModel.ripples.collect { rippleData ->
        RippleSectionCollector(fragment, 3).emit(rippleData)
    }
}
