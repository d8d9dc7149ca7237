package app.async

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Never returns normally; loadingFlow is handled by ListCollector with index 3.
 */
suspend fun contactsStatusCollectJob(fragment: ContactsNewFragment): Nothing =
    fragment.viewModel.loadingFlow.collect(ListCollector(fragment, 3))

/**
 * The block ContactsLoadCoroutine launches for [contactsStatusCollectJob]; completion is the
 * coroutine frame's slot.
 */
class ContactsStatusCollectJob(
    private val fragment: ContactsNewFragment,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        contactsStatusCollectJob(fragment)
    }
}
