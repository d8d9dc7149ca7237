/*
 * Invoking this suspend function sends an API request with the fragment's story id and start date.
 * Only if that succeeds does it clear the story's end date, save the story through AppDatabase,
 * run StoryAnimationRunnable on the UI thread and post ReloadStories(false) to the event bus. A
 * throwable in either stage is shown through ErrorDialogRunnable.
 */
package app.stories

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.db.AppDatabase
import app.shared.EventBus
import app.events.ReloadStories
import app.util2.AppUtils

class StoryRemovalTask(
    private val fragment: ManageableStoryDetailsFragment,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {

        // Send api request with the story's start date
        try {
            AppUtils.sendApiRequest(
                fragment.vapt, fragment.story.id,
                fragment.story.startDate!!,
                null
            )
        } catch (error: Throwable) {
            fragment.requireActivity().apply {
                runOnUiThread(ErrorDialogRunnable(this, error, 0))
            }
            return
        }

        // Clear the end date of the story
        try {
            fragment.story.endDate = null

            // Save
            val db = fragment.vapt.vaptUserDatabase as AppDatabase
            db.saveStory(fragment.story)

            fragment.requireActivity().apply {
                runOnUiThread(StoryAnimationRunnable(this@StoryRemovalTask.fragment, 1))
                ReloadStories(false).let(EventBus.getDefault()::post)
            }
        } catch (error: Throwable) {
            fragment.requireActivity().apply {
                runOnUiThread(ErrorDialogRunnable(this, error, 0))
            }
        }
    }
}
