package com.vellalix.ui.feedlist.newsfeed

import collectors.QueryCollector
import kotlinx.coroutines.CoroutineScope

/**
 * A StateFlow never completes, so this returns only by cancellation. Repeated equal values are not
 * delivered again.
 */
suspend fun CoroutineScope.collectQuery(fragment: SearchFragment): Nothing {
    fragment.viewModel.searchQuery.collect(QueryCollector(this, fragment))
}
