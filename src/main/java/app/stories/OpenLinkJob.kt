/*
 * Submits feedback for a link with its title. On success, it hands the result, the link id and the
 * activity to a MultiTaskRunnable built with 10, which runs on the UI thread.
 */
package app.stories

import app.media.showDialogWithListener
import com.vellalix.R
import tasks.MultiTaskRunnable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class OpenLinkJob(val fragment: StoryDetailsFragment, val linkId: String, val title: String, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val link = fragment.vapt.submitFeedback(linkId, title)
            val activity = fragment.requireActivity()
            activity.runOnUiThread(MultiTaskRunnable(fragment, linkId, link, activity, 10))

        } catch (e: CancellationException) {
            // This is caught before Throwable so that cancellation propagates and is never shown
            // as an error dialog.
            throw e
        } catch (t: Throwable) {
            fragment.context?.let {
                // No dialog appears once the fragment has lost its context. A null message shows
                // as empty text, and the Close button gets no listener.
                it.showDialogWithListener(
                    fragment.getString(R.string.Error),
                    t.message ?: "",
                    fragment.getString(R.string.Close),
                    null
                )
            }
        }
    }
}
