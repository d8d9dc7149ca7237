package app.ui.handlers

import com.vellalix.ui.CommunityProfilesActivity
import com.bumptech.glide.MessageHelpers

/**
 * Run under repeatOnLifecycle, which cancels this collection when the activity drops below
 * STARTED.
 */
class ObserveCommunityProfilesTask(private val activity: CommunityProfilesActivity) {
    suspend fun run() {
        // Collecting never completes normally; it ends only by cancellation.
        activity.getViewModel().refreshEvents.collect { message -> MessageHelpers.showMessage(activity, message as String?) }
    }
}
