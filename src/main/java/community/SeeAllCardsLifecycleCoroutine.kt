package community

import androidx.lifecycle.Lifecycle
import navigation.NavControllers
import com.vellalix.ui.community.CommunitySeeAllCardsFragment

suspend fun seeAllCardsLifecycleCoroutine(fragment: CommunitySeeAllCardsFragment) {
    // The block is tied to the fragment's own lifecycle, with STARTED as the threshold.
    NavControllers.collectWhileStarted(
        fragment.lifecycle,
        Lifecycle.State.STARTED,
        { seeAllCardsLifecycleBlock(fragment) })
}
