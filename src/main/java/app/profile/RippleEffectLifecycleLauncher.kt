package app.profile

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.vellalix.ui.user.RippleEffectFragment
import kotlinx.coroutines.launch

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
