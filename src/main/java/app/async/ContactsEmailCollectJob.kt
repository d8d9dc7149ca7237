package app.async

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Never returns normally; contactFlow is handled by ListCollector with index 1.
 */
suspend fun contactsEmailCollectJob(fragment: ContactsNewFragment): Nothing =
    fragment.viewModel.contactFlow.collect(ListCollector(fragment, 1))

/**
 * The block ContactsLoadCoroutine launches for [contactsEmailCollectJob]; completion is the
 * coroutine frame's slot.
 */
class ContactsEmailCollectJob(
    private val fragment: ContactsNewFragment,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        contactsEmailCollectJob(fragment)
    }
}
