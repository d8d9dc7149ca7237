package app.stories

import app.dispatch3.TaskDispatcher
import com.bumptech.glide.G0

class LoadLinkListJob(
    private val fragment: StoryDetailsFragment,
    private val storyId: String
) {
    suspend operator fun invoke() {
        try {
            val linkList = fragment.vapt.fetchLinkList(storyId)
            // The list is handed over on the UI thread. If the fragment is detached,
            // requireActivity throws and the catch below handles it.
            fragment.requireActivity().runOnUiThread(
                TaskDispatcher(
                    29,
                    fragment,
                    linkList
                )
            )
        } catch (t: Throwable) {
            fragment.context?.let {
                it.G0(t.message)
            }
        }
    }
}
