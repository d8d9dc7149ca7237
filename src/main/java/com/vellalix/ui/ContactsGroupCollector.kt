/*
 * Collects the selected-tab flow of the fragment's view model into a ScrollPositionCollector for
 * the same fragment, so the collector sees each tab change; the scope-taking invoke ignores its
 * scope and forwards to the no-argument invoke.
 */
package com.vellalix.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ContactsGroupCollector(
    @JvmField val fragment: ContactsListFragment
) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers launch (completion is the unused continuation slot). */
    constructor(fragment: ContactsListFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.selectedTab.collect(ScrollPositionCollector(fragment))
    }
}
