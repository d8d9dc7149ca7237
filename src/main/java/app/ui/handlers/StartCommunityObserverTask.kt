package app.ui.handlers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.vellalix.ui.CommunityProfilesActivity

class StartCommunityObserverTask(private val activity: CommunityProfilesActivity) {
    suspend fun run() {
        val lifecycle = activity.lifecycle
        val state = Lifecycle.State.STARTED
        val observeTask = ObserveCommunityProfilesTask(activity)
        // Collection starts each time the activity reaches STARTED and is cancelled when it falls
        // below.
        lifecycle.repeatOnLifecycle(state) { observeTask.run() }
    }
}
