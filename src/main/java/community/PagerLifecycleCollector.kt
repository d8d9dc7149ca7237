package community

import androidx.lifecycle.flowWithLifecycle
import com.bumptech.glide.c_2
import com.vellalix.ui.community.CommunityPagerFragment
import app.datamodels.CommunityLevel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Started once per fragment from onCreate; completion is the coroutine frame's slot, which the
 * launch fills itself.
 */
class PagerLifecycleCollector(
    private val fragment: CommunityPagerFragment,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Collects the level list while the fragment is started, and gives the tabs without a
        // chosen level the first one.
        fragment.getViewModel().selectedItem.flowWithLifecycle(fragment.lifecycle)
            .collect { levels -> fragment.getViewModel().selectDefaultLevels(levels as List<CommunityLevel>?) }
    }
}
