/*
 * Sends each message from the view model's events flow to a new RippleSectionCollector built with
 * index 4, one per message.
 */
package app.profile

import com.vellalix.ui.user.RippleEffectFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The launch block RippleEffectLoadCoroutine starts: collects the messages into toasts. */
class RippleEffectStateCollector(private val fragment: RippleEffectFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectRippleEvents(fragment)
}

internal suspend fun collectRippleEvents(fragment: RippleEffectFragment) {
    // loadRippleEffect emits a failure's message here, and that message is null when the exception
    // has none, so the value arriving here can be null.
    fragment.viewModel.events.collect { message ->
        RippleSectionCollector(fragment, 4).emit(message)
    }
}
