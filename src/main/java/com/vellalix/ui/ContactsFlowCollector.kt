/*
 * Collects the search query flow of the fragment's contacts view model into a
 * CustomersSuspendFunction built for the same fragment; the scope-taking invoke ignores its scope
 * and forwards to the no-argument invoke.
 */
package com.vellalix.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.ui.handlers.CustomersSuspendFunction

class ContactsFlowCollector(
    @JvmField val fragment: CustomersFragment
) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers launch (completion is the unused continuation slot). */
    constructor(fragment: CustomersFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Reads the delegate's value directly instead of going through a property getter, then
        // casts it to the activity's view model.
        val viewModel = fragment.`contactsViewModel$delegate`.value as ContactsActivity.ContactsActivityViewModel
        viewModel.searchQuery.collect(CustomersSuspendFunction(
            fragment,
            0
        ))
    }
}
