package app.async

import android.view.View
import app.datamodels.ManageableStory
import app.stories.StoryDetailsFragment

/**
 * Builds the story details screen for a story at hand or, by id, for one to look up; link rows
 * report their clicks to clickListener.
 */
object StoryDetailsFactory {
    @JvmStatic
    fun newStoryDetails(story: ManageableStory?, storyId: String?, clickListener: View.OnClickListener): StoryDetailsFragment =
        StoryDetailsFragment().apply {
            this.story = story
            this.storyId = storyId
            this.clickListener = clickListener
        }
}
