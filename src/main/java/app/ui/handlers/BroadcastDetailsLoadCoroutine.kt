package app.ui.handlers

import com.vellalix.ui.BroadcastDetailsActivity
import app.dispatch3.TaskDispatcher
import app.tasks.UiTask
import utils.AppUtils

internal suspend fun broadcastDetailsLoadCoroutine(activity: BroadcastDetailsActivity, id: String, name: String) {
    try {
        // Any exception here is caught and never reaches the caller; only the UiTask then runs on
        // the UI thread.
        val link = AppUtils.generateShareLink(activity.account, id, name)

        // Hand the link over to the UI thread
        activity.runOnUiThread(TaskDispatcher(10, activity, link))
    } catch (e: Throwable) {

        // Report the failure on the UI thread
        activity.runOnUiThread(UiTask(activity, 3))
        return
    }
}
