package app.ui.handlers

import androidx.lifecycle.Lifecycle
import com.vellalix.ui.SubmitIssueActivity
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Runs the submit-issue work bound to the activity's STARTED state.
internal suspend fun submitIssueLifecycleCoroutine(activity: SubmitIssueActivity) {
    activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // The activity itself is the only input passed to the submit work.
        (SubmitIssueLaunchCoroutine(activity, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }
}

/** The launched block of [submitIssueLifecycleCoroutine]; completion is the coroutine frame's slot, which the launch fills itself. */
class SubmitIssueLifecycleCoroutine(private val activity: SubmitIssueActivity, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = submitIssueLifecycleCoroutine(activity)
}
