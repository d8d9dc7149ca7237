package app.ui

import android.view.View
import android.view.ViewGroup
import app.events.ReloadStories
import app.media.showDialogWithListener
import app.shared.EventBus
import app.stories.ManageableStoryDetailsFragment
import app.stories.StoryDetailsFragment
import com.vellalix.R

/**
 * The outcome of a story request, applied on the UI thread. Code 3 (unpublishing, for
 * ManageableStoryDetailsFragment): success reloads the admin lists and returns to the tabs, failure
 * shows the error message (extra). Code 4 (removing a link, for StoryDetailsFragment): success
 * takes the link's row (the one holding extra, the tapped view) off the list.
 */
class ResultUiTask(
    private val success: Boolean,
    private val fragment: Any,
    private val extra: Any?,
    private val code: Int
) : Runnable {
    override fun run() {
        when (code) {
            3 -> {
                val owner = fragment as ManageableStoryDetailsFragment
                if (success) {
                    EventBus.getDefault().post(ReloadStories(true))
                } else {
                    owner.context?.showDialogWithListener(
                        owner.getString(R.string.Error),
                        extra as String? ?: "",
                        owner.getString(R.string.Close),
                        null
                    )
                }
            }
            else -> {
                val owner = fragment as StoryDetailsFragment
                val row = (extra as View?)?.parent as View? ?: return
                if (success) {
                    (row.parent as ViewGroup?)?.removeView(row)
                    if (owner.existingLinksLayout.childCount == 0) {
                        owner.showExistingLinks(emptyList())
                    }
                }
            }
        }
    }
}
