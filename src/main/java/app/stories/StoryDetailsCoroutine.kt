package app.stories

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class StoryDetailsCoroutine(
    val fragment: LinkStatisticsFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    // collects the error events of the fragment's view model; the flow never completes
    override suspend fun invoke(scope: CoroutineScope) {
        // Each emitted message is shown by a LinkStatisticsObserver in mode 1.
        fragment.viewModel.events.collect(LinkStatisticsObserver(fragment, 1))
    }
}
