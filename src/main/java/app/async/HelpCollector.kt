package app.async

import androidx.lifecycle.flowWithLifecycle
import app.datamodels.UserProfile
import com.vellalix.ui.fragments.HelpFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Shows each referrer the help screen's view model loads; completion is the coroutine frame's slot, which the launch fills itself. */
class HelpCollector(
    val fragment: HelpFragment,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val stateFlow = fragment.viewModel.value.contentFlow
        stateFlow
            .flowWithLifecycle(fragment.lifecycle)
            .collect { referrer: UserProfile? ->
                fragment.showReferrer(referrer)
            }
    }
}
