/*
 * Forwards each message from the view model's event channel through Flows.collect to a
 * ToastCollector for the fragment, built anew for every message.
 */
package app.async

import util.Flows
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun contactsFlowCollectJob(
    fragment: ContactsNewFragment,
) = Flows.collect(
    fragment.viewModel.eventChannel,
    { message -> (ToastCollector(fragment, null) as suspend (Any?) -> Unit)(message) }
)

/**
 * The block ContactsLoadCoroutine launches for [contactsFlowCollectJob]; completion is the
 * coroutine frame's slot.
 */
class ContactsFlowCollectJob(
    private val fragment: ContactsNewFragment,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    // Ignores the scope argument, so the collection runs in the calling coroutine.
    override suspend fun invoke(scope: CoroutineScope) {
        contactsFlowCollectJob(fragment)
    }
}
