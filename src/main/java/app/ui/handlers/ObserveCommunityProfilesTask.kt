package app.ui.handlers

import com.vellalix.ui.CommunityProfilesActivity

/**
 * Run under repeatOnLifecycle, which cancels this collection when the activity drops below
 * STARTED.
 */
class ObserveCommunityProfilesTask(private val activity: CommunityProfilesActivity) {
    suspend fun run() {
        // Collecting never completes normally; it ends only by cancellation.
        activity.getViewModel().stateFlow.collect(androidx.compose.ui.platform.t2_2(activity, 4))
    }
}
