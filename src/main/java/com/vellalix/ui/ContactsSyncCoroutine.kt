package com.vellalix.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import com.bumptech.glide.c_2

class ContactsSyncCoroutine(
    @JvmField val model: ContactsActivity.ContactsActivityViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers launch (completion is the unused continuation slot). */
    constructor(model: ContactsActivity.ContactsActivityViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(model)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * Any Throwable, including one raised while assigning the result, is emitted as its message
     * and not rethrown. A message may be null.
     */
    suspend operator fun invoke() {
        try {
            val channel = model.selectedContact
            val result = c_2.P(model.vapt)
            channel.value = result
        } catch (e: Throwable) {
            // Failures are reported through the events flow
            val eventsChannel = model.events
            eventsChannel.emit(e.message)
        }
    }
}
