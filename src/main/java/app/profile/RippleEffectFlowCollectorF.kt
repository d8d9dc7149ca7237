package app.profile

import com.vellalix.ui.user.RippleEffectFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The launch block RippleEffectLoadCoroutine starts: collects the chosen user into the header row. */
class RippleEffectFlowCollectorF(private val fragment: RippleEffectFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectRippleSelected(fragment)
}

internal suspend fun collectRippleSelected(fragment: RippleEffectFragment) {
    // Forwards each selection in order, suspending until cancelled or completed.
    fragment.viewModel.selectedProfile.collect { selectedProfile ->
        RippleSectionCollector(fragment, 2).emit(selectedProfile)
    }
}
