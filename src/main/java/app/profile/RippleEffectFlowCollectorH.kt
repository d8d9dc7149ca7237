package app.profile

import com.vellalix.ui.user.RippleEffectFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The launch block RippleEffectLoadCoroutine starts: collects the signed-in user into the top card. */
class RippleEffectFlowCollectorH(private val fragment: RippleEffectFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectRippleError(fragment)
}

internal suspend fun collectRippleError(fragment: RippleEffectFragment) {
    // Forwards each value of the signed-in user in order, suspending until cancelled or completed.
    fragment.viewModel.currentUser.collect { user ->
        RippleSectionCollector(fragment, 1).emit(user)
    }
}
