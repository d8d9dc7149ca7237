package app.stories

import kotlinx.coroutines.CoroutineScope

class StoryDetailsCoroutine(
    val fragment: StoriesFragment
) : suspend (CoroutineScope) -> Unit {
    // collects the update flow of the fragment's service; the flow never completes
    override suspend fun invoke(scope: CoroutineScope) {
        // Each emitted update is passed to an UpdateCollector bound to the fragment.
        fragment.vapt.updates.collect(UpdateCollector(fragment, 1))
    }
}
