/*
 * Generates a share link from the account and the two strings and posts TaskDispatcher(20,
 * activity, link) to the UI thread; a thrown error goes to d_2.b0 with Alert_operationFailed
 * instead. Only the link generation runs in the coroutine itself.
 */
package app.ui.handlers

import com.vellalix.R
import com.vellalix.ui.ProfileBroadcastsActivity
import app.dispatch3.TaskDispatcher
import app.util3.AppUtils

class ShowFetchedTextTask(
    private val activity: ProfileBroadcastsActivity,
    private val firstArg: String,
    private val secondArg: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the menu listener launches, with the continuation slot of the compiled lambda. */
    constructor(activity: ProfileBroadcastsActivity, firstArg: String, secondArg: String, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(activity, firstArg, secondArg)

    /**
     * Delegating to run lets an instance be passed where a suspend function of a CoroutineScope is
     * expected; the scope is unused.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()
    suspend fun run() {
        try {
            val shareLink = AppUtils.generateShareLink(activity.getAccount(), firstArg, secondArg)
            activity.runOnUiThread(TaskDispatcher(20, activity, shareLink))
        } catch (e: Throwable) {
            com.bumptech.glide.d_2.b0(
                activity,
                activity.getString(R.string.Alert_operationFailed),
                null,
                -1,
                null
            )
        }
    }
}
