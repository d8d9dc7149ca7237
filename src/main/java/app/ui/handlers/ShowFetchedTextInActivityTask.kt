/*
 * Generates a share link from the owner's account and the two strings, then posts
 * TaskDispatcher(9, owner, link) to the UI thread. If generation throws, UiTask(owner, 2) runs
 * there instead.
 */
package app.ui.handlers

import app.dispatch3.TaskDispatcher
import app.tasks.UiTask
import app.util3.AppUtils
import kotlinx.coroutines.CoroutineScope

class ShowFetchedTextInActivityTask(
    private val owner: BaseContactActivity,
    private val firstArg: String,
    private val secondArg: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val shareLink = AppUtils.generateShareLink(owner.getAccount(), firstArg, secondArg)
            owner.runOnUiThread(TaskDispatcher(9, owner, shareLink))
        } catch (e: Throwable) {
            owner.runOnUiThread(UiTask(owner, 2))
        }
    }
}
