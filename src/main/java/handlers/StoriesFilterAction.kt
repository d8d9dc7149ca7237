package handlers

import app.datamodels.ActivityFeedItem
import broadcast.BroadcastMessageFilter
import com.vellalix.ui.StoriesAdminActivity

/**
 * Apply action of the story schedule sheet: publishes the admin screen's selected story to the
 * recipients picked in BranchFilterFragment (the activity's selectedRecipients), from start to end
 * (nulls: now, open-ended), shareable or not. summaries are the picked filters as shown.
 */
class StoriesFilterAction(
    private val activity: StoriesAdminActivity,
    val summaries: List<Any?>
) : (Long?, Long?, Boolean) -> Unit {
    override fun invoke(start: Long?, end: Long?, isShareable: Boolean) {
        val story = activity.selectedStory ?: return
        val filters = activity.selectedRecipients.values.filterIsInstance<ActivityFeedItem>()
            .map { BroadcastMessageFilter(it.type, it.title, it.link) }
        StoriesAdminActivity.sendStory(activity, story, filters, start, end, isShareable)
    }
}
