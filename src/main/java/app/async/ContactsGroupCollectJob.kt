package app.async

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Never returns normally; selectedFlow is handled by ListCollector with index 0.
 */
suspend fun contactsGroupCollectJob(fragment: ContactsNewFragment): Nothing =
    fragment.viewModel.selectedFlow.collect(ListCollector(fragment, 0))

/**
 * The block ContactsLoadCoroutine launches for [contactsGroupCollectJob]; completion is the
 * coroutine frame's slot.
 */
class ContactsGroupCollectJob(
    private val fragment: ContactsNewFragment,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        contactsGroupCollectJob(fragment)
    }
}
