package app.stories

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Runs the story list's collectors (StoriesLaunchCoroutine) each time the fragment reaches
 * STARTED, and cancels them when it stops.
 */
class LifecycleStateCollector(
    private val fragment: BaseStoriesListFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            @Suppress("UNCHECKED_CAST")
            launch(block = StoriesLaunchCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}

/** Hands every story list of the presenter to the adapter (StoryFlowCollector kind 0). */
class AdminDataFlowCollector(
    private val fragment: BaseStoriesListFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.createPresenter().items.collect(StoryFlowCollector(fragment, 0))
    }
}

/** Shows the presenter's error messages (StoryFlowCollector kind 1). */
class AdminEventFlowCollector(
    private val fragment: BaseStoriesListFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.createPresenter().errors.collect(StoryFlowCollector(fragment, 1))
    }
}

/** Drives the pull-to-refresh spinner (StoryFlowCollector kind 2). */
class AdminStateFlowCollector(
    private val fragment: BaseStoriesListFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.createPresenter().refreshing.collect(StoryFlowCollector(fragment, 2))
    }
}

/** Shows or removes the progress row below the stories (StoryFlowCollector kind 3). */
class StateCollector(
    private val fragment: BaseStoriesListFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.createPresenter().loadingMore.collect(StoryFlowCollector(fragment, 3))
    }
}
