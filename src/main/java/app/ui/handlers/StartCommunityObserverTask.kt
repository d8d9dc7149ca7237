/*
 * Runs ObserveCommunityProfilesTask each time the activity reaches STARTED. repeatOnLifecycle
 * cancels that collection when the activity falls below STARTED, restarts it on return, and keeps
 * invoke suspended until the lifecycle is destroyed.
 */
package app.ui.handlers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.vellalix.ui.CommunityProfilesActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class StartCommunityObserverTask(
    private val activity: CommunityProfilesActivity,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val lifecycle = activity.lifecycle
        val state = Lifecycle.State.STARTED
        val observeTask = ObserveCommunityProfilesTask(activity)
        lifecycle.repeatOnLifecycle(state) { observeTask.run() }
    }
}
