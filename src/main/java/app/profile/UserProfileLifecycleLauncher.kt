package app.profile

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.vellalix.ui.user.UserProfileFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The launch block UserProfileFragment starts in onCreate: runs the profile collectors while started. */
class UserProfileLifecycleLauncher(private val fragment: UserProfileFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = launchUserProfileLoad(fragment)
}

internal suspend fun launchUserProfileLoad(fragment: UserProfileFragment) {
    // Reruns the block on every move to STARTED and cancels it below STARTED; returns only once
    // destroyed.
    fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Each collector never returns, so every one runs in its own coroutine.
        launch { collectUserProfileLoading(fragment) }
        launch { collectUserProfileSelected(fragment) }
        launch { collectUserProfileUser(fragment) }
        launch { collectUserProfileContacts(fragment) }
        launch { collectUserProfileReferrer(fragment) }
    }
}
