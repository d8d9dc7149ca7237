package com.vellalix.ui.feedlist.newsfeed

import androidx.compose.ui.platform.t2_2

/**
 * A SharedFlow never completes, so this ends only when the lifecycle cancels it.
 */
suspend fun collectErrors(collector: SearchFragment): Nothing {
    collector.viewModel.errorChannel.collect(t2_2(collector, 9))
}
