package app.stories

import androidx.emoji2.text.n_2
import app.db.AppDatabase
import app.shared.EventBus
import app.messages.StoryUpdateEvent
import app.util2.AppUtils

class StoryRemovalTask(
    private val fragment: ManageableStoryDetailsFragment
) {
    suspend fun run() {

        // Send api request with the story's start date
        try {
            // A null startDate throws here and is reported the same way as a failed request.
            AppUtils.sendApiRequest(
                fragment.vapt, fragment.story.id,
                fragment.story.startDate!!,
                null
            )
        } catch (error: Throwable) {
            fragment.requireActivity().apply {
                runOnUiThread(n_2(this@StoryRemovalTask.fragment, this, error, 28))
            }
            // Returning keeps the stored end date untouched when the request fails.
            return
        }

        // Clear the end date of the story
        try {
            // The end date is cleared locally only after the request succeeded.
            fragment.story.endDate = null

            // Save
            val db = fragment.vapt.getVaptUserDatabase() as AppDatabase
            db.saveManageableStory(fragment.story)

            fragment.requireActivity().apply {
                runOnUiThread(StoryDetailsUiTask(this@StoryRemovalTask.fragment, 1))
                // Listeners are notified only after the story is saved.
                StoryUpdateEvent(false).let(EventBus.getDefault()::post)
            }
        } catch (error: Throwable) {
            fragment.requireActivity().apply {
                runOnUiThread(n_2(this@StoryRemovalTask.fragment, this, error, 28))
            }
        }
    }
}
