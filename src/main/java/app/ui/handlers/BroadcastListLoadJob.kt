/*
 * Passes a start time shortly before the given timestamp to d_2.J and posts the result, with the
 * timestamp, to a ListRunnable on the UI thread. The class is a suspending function of
 * CoroutineScope whose invoke only runs execute.
 */
package app.ui.handlers

import com.vellalix.ui.BroadcastDetailsActivity
import runners.ListRunnable
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class BroadcastListLoadJob(private val timestamp: Long, private val activity: BroadcastDetailsActivity, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        try {
            // loads the broadcasts from just under five minutes before the timestamp
            val broadcasts = com.bumptech.glide.d_2.J(activity.account, timestamp - 1000 * 299)

            activity.runOnUiThread(ListRunnable(activity, broadcasts as List<*>?, timestamp, 1))
        } catch (ex: Throwable) {
            // On any error nothing is posted to the UI thread, and only the message goes to
            // c_2.G0.
            com.bumptech.glide.c_2.G0(activity, ex.message)
        }
    }
}
