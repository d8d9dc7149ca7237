package app.async

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Never returns normally; searchFlow is handled by ListCollector with index 2.
 */
suspend fun contactsFollowUpCollectJob(fragment: ContactsNewFragment): Nothing =
    fragment.viewModel.searchFlow.collect(ListCollector(fragment, 2))

/**
 * The block ContactsLoadCoroutine launches for [contactsFollowUpCollectJob]; completion is the
 * coroutine frame's slot.
 */
class ContactsFollowUpCollectJob(
    private val fragment: ContactsNewFragment,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        contactsFollowUpCollectJob(fragment)
    }
}
