/*
 * Invoking this suspend function runs c_2.z0 with the fragment's vapt, story id and image, then
 * posts the result with the anchor view to a ResultUiTask on the UI thread. Any throwable shows an
 * error dialog instead.
 */
package app.stories

import android.view.View
import app.datamodels.ManageableStory
import app.datamodels.StoryLink
import app.media.showDialogWithListener
import app.ui.ResultUiTask
import com.bumptech.glide.c_2
import com.vellalix.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class StoryErrorDialogTask(
    private val fragment: StoryDetailsFragment,
    private val story: ManageableStory,
    private val image: StoryLink,
    private val anchor: View,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {

        try {
            val isPresent = c_2.z0(fragment.vapt, story.id, image)

            fragment.requireActivity().runOnUiThread(ResultUiTask(isPresent, fragment, anchor, 4))

        } catch (error: Throwable) {
            // Skipped when the fragment has no context; a null exception message gives an empty
            // dialog body.
            fragment.context?.showDialogWithListener(
                fragment.getString(R.string.Error),
                error.message ?: "",
                fragment.getString(R.string.Close),
                null
            )
        }
    }
}
