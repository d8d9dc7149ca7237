package app.dispatch2

import androidx.lifecycle.lifecycleScope
import app.stories.StoryAssetDownloader
import app.stories.StoryDetailsFragment

/**
 * What runs once the storage permission a screen asked for is granted ([kind] picks the screen):
 * 23, a story's details, downloads the story's assets in the screen's lifecycle scope.
 */
class PermissionResultCallback(@JvmField val target: Any?, @JvmField val kind: Int) : jm.a_2 {
    override fun g(): Any {
        val fragment = target as StoryDetailsFragment
        val storyId = fragment.story?.id ?: fragment.storyId ?: return Unit
        StoryAssetDownloader(fragment.requireActivity(), fragment.vapt).startStoryLoad(storyId, fragment.lifecycleScope)
        return Unit
    }
}
