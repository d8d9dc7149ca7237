/*
 * Collects the view model's search-query StateFlow for a SearchFragment, handing each value to a
 * QueryCollector built from the calling scope and the fragment.
 */
package com.vellalix.ui.feedlist.newsfeed

import collectors.QueryCollector
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Returns Nothing since collecting a StateFlow ends only through cancellation or an exception.
 */
suspend fun CoroutineScope.collectQuery(fragment: SearchFragment): Nothing {
    fragment.viewModel.searchQuery.collect(QueryCollector(this, fragment))
}

/** collectQuery as the coroutine body SearchFragmentSetupCoroutine launches. */
class CollectQueryCoroutine(private val fragment: SearchFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.collectQuery(fragment)
}
