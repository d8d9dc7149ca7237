/*
 * Builds a share link for one message of a feed and hands it to a TaskDispatcher on the UI thread.
 * If building the link throws, the operation-failed string goes to d_2.b0 instead.
 * FeedMessagesLoadTask wraps this as a suspend block whose invoke ignores the scope and does not
 * keep its completion argument.
 */
package app.ui.handlers

import app.dispatch3.TaskDispatcher
import app.util3.AppUtils
import com.bumptech.glide.d_2
import com.vellalix.R
import com.vellalix.ui.FeedMessagesActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun FeedMessagesActivity.feedMessagesLoadTask(
    feedId: String,
    messageId: String
) {
    try {
        val link = AppUtils.generateShareLink(account, feedId, messageId)
        // runOnUiThread runs the dispatcher at once if this is already the UI thread and queues it
        // otherwise.
        runOnUiThread(TaskDispatcher(16, this@feedMessagesLoadTask, link))
    } catch (e: Throwable) {
        d_2.b0(this@feedMessagesLoadTask, this@feedMessagesLoadTask.getString(R.string.Alert_operationFailed), null, -1, null)
    }
}

/** The share-link job of FeedMessagesActivity.generateLink as a coroutine body. */
class FeedMessagesLoadTask(
    private val activity: FeedMessagesActivity,
    private val feedId: String,
    private val messageId: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.feedMessagesLoadTask(feedId, messageId)
}
