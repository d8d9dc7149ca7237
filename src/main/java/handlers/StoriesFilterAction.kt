package handlers

import broadcast.BroadcastMessageFilter
import com.vellalix.ui.StoriesAdminActivity

/**
 * Apply action of the story schedule sheet: publishes the admin screen's selected story to the
 * recipient filters picked in BranchFilterFragment, from start to end (nulls: now, open-ended),
 * shareable or not.
 */
class StoriesFilterAction(
    private val activity: StoriesAdminActivity,
    private val filters: List<Any?>
) : (Long?, Long?, Boolean) -> Unit {
    override fun invoke(start: Long?, end: Long?, isShareable: Boolean) {
        val story = activity.selectedStory ?: return
        StoriesAdminActivity.sendStory(activity, story, filters.filterIsInstance<BroadcastMessageFilter>(), start, end, isShareable)
    }
}
