package app.ui.handlers

import androidx.lifecycle.Lifecycle
import com.vellalix.ui.SubmitIssueActivity
import p7.G

// Runs the submit-issue work bound to the activity's STARTED state.
internal suspend fun submitIssueLifecycleCoroutine(activity: SubmitIssueActivity) {
    activity.lifecycle.G(Lifecycle.State.STARTED) {
        // The activity itself is the only input passed to the submit work.
        submitIssueLaunchCoroutine(activity)
    }
}
