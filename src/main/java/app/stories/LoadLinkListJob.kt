/*
 * Fetches a story's link list inside the coroutine, then posts it to the UI thread in a
 * TaskDispatcher built with 29 and the fragment.
 */
package app.stories

import app.dispatch3.TaskDispatcher
import com.bumptech.glide.G0
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LoadLinkListJob(
    private val fragment: StoryDetailsFragment,
    private val storyId: String,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val linkList = fragment.vapt.fetchLinkList(storyId)
            fragment.requireActivity().runOnUiThread(
                TaskDispatcher(
                    29,
                    fragment,
                    linkList
                )
            )
        } catch (t: Throwable) {
            // A failure here includes one from requireActivity on a detached fragment; it reaches
            // G0 only while a context exists.
            fragment.context?.let {
                it.G0(t.message)
            }
        }
    }
}
