package app.profile

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.vellalix.ui.user.RippleEffectFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The launch block RippleEffectFragment starts in onCreate: runs the ripple collectors while started. */
class RippleEffectLifecycleLauncher(private val fragment: RippleEffectFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = launchRippleEffectLoad(fragment)
}

internal suspend fun launchRippleEffectLoad(fragment: RippleEffectFragment) {
    // Reruns the block on every move to STARTED and cancels it below STARTED; returns only once
    // destroyed.
    fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Each collector never returns, so every one runs in its own coroutine.
        launch { collectRippleLoading(fragment) }
        launch { collectRippleSelected(fragment) }
        launch { collectRippleRipples(fragment) }
        launch { collectRippleError(fragment) }
        launch { collectRippleEvents(fragment) }
    }
}
