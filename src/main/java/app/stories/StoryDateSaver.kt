package app.stories

import app.db.AppDatabase
import app.events.ReloadStories
import app.shared.EventBus
import app.util2.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Moves the start of the shown story to startDate on the server (the story's end stays), then
 * stores it and shows the new date (DateTextRunnable kind 1). A failure shows the error and lets
 * the start row be picked again.
 */
class StorySaver(
    private val fragment: ManageableStoryDetailsFragment,
    private val startDate: Long,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val story = fragment.story
        val activity = fragment.requireActivity()
        try {
            AppUtils.sendApiRequest(fragment.vapt, story.id, startDate, story.endDate)
            story.startDate = startDate
            (fragment.vapt.vaptUserDatabase as AppDatabase).saveStory(story)
            activity.runOnUiThread(DateTextRunnable(1, startDate, fragment))
            EventBus.getDefault().post(ReloadStories(false))
        } catch (error: Throwable) {
            activity.runOnUiThread {
                fragment.fromRelativeLayout.setOnClickListener(fragment.rowClickListener)
                ErrorDialogRunnable(activity, error, 0).run()
            }
        }
    }
}

/**
 * Moves the end of the shown story to endDate on the server, then stores it and shows the new
 * date (DateTextRunnable kind 0). A failure shows the error and lets the end row be picked again.
 */
class EndDateSaver(
    private val fragment: ManageableStoryDetailsFragment,
    private val endDate: Long,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val story = fragment.story
        val activity = fragment.requireActivity()
        try {
            AppUtils.sendApiRequest(fragment.vapt, story.id, story.startDate!!, endDate)
            story.endDate = endDate
            (fragment.vapt.vaptUserDatabase as AppDatabase).saveStory(story)
            activity.runOnUiThread(DateTextRunnable(0, endDate, fragment))
            EventBus.getDefault().post(ReloadStories(false))
        } catch (error: Throwable) {
            activity.runOnUiThread {
                fragment.toRelativeLayout.setOnClickListener(fragment.rowClickListener)
                ErrorDialogRunnable(activity, error, 0).run()
            }
        }
    }
}
