package app.ui.handlers

import androidx.compose.ui.platform.t2_2
import androidx.lifecycle.Lifecycle
import com.vellalix.ui.BroadcastDetailsActivity
import androidx.lifecycle.repeatOnLifecycle

// Collects the view model's state bound to the activity's STARTED state.
internal suspend fun broadcastDetailsLifecycleCoroutine(activity: BroadcastDetailsActivity) {
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // collect suspends until the flow completes or the enclosing coroutine is cancelled.
        activity.viewModel.sendChannel.collect(t2_2(activity, 3))
    }
}
