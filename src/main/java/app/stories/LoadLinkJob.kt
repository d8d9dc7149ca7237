/*
 * Loads one story by the fragment's id, marks it pinned, shows it, saves it to the feed table and
 * posts a StoryWasSeenEvent, in that order. The flag is set first, so the shown and saved copies
 * both carry it.
 */
package app.stories

import app.db.AppDatabase
import events.StoryWasSeenEvent
import app.shared.EventBus
import com.bumptech.glide.G0
import com.bumptech.glide.U
import kotlin.coroutines.cancellation.CancellationException

class LoadLinkJob(val fragment: StoryDetailsFragment) {
    suspend operator fun invoke() {
        try {
            val storyLink = fragment.vapt.U(fragment.storyId!!)
            storyLink.isPinned = true
            (fragment::showStory)(storyLink)
            val database = fragment.vapt.vaptUserDatabase as AppDatabase
            database.storyFeedTable.saveStory(storyLink)
            EventBus.getDefault().post(StoryWasSeenEvent(storyLink))
        } catch (t: Throwable) {
            // Cancellation is rethrown so the coroutine stops; any other failure goes to G0 with
            // its message.
            if (t is CancellationException) throw t
            fragment.requireActivity().G0(t.message)
        }
    }
}
