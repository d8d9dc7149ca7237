package app.ui.profile

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.vellalix.ui.fragments.internal.user.profile.ProfileFragment

private suspend fun ProfileFragment.CollectWhileStarted() {
    // Suspends until the lifecycle is destroyed; the block reruns at each STARTED.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {}
}
