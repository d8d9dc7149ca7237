/*
 * Collects the loading flow of the fragment's view model into a ContactListUpdater built for the
 * same fragment, so each loading-state change reaches that updater; the scope-taking invoke
 * ignores its scope and forwards to the no-argument invoke.
 */
package com.vellalix.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.ui.handlers.ContactListUpdater

class ContactsListCollector(
    @JvmField val fragment: ContactsListFragment
) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers launch (completion is the unused continuation slot). */
    constructor(fragment: ContactsListFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.loading.collect(ContactListUpdater(
            fragment,
            0
        ))
    }
}
