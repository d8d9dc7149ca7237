/*
 * Invoking this suspend function runs c_2.M0 on the fragment's vapt and story id and posts the
 * outcome to the UI thread through a ResultUiTask.
 */
package app.stories

import app.ui.ResultUiTask
import com.bumptech.glide.c_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class StoryExistenceCheck(
    private val storyFragment: ManageableStoryDetailsFragment,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            val isPresent = c_2.M0(storyFragment.vapt, storyFragment.story.id)

            storyFragment.requireActivity().runOnUiThread(ResultUiTask(isPresent, storyFragment, null, 3))
        } catch (error: Throwable) {
            // Failure reports false, with the message in the slot that is null on success.
            storyFragment.requireActivity()
                .runOnUiThread(ResultUiTask(false, storyFragment, error.message, 3))
        }
    }
}
