/*
 * Collects a SearchFragment's view-model error flow until the collecting coroutine is cancelled,
 * and wraps that collection as a suspend function of a CoroutineScope.
 */
package com.vellalix.ui.feedlist.newsfeed

import androidx.compose.ui.platform.t2_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Returns Nothing because collecting a SharedFlow never completes normally; it ends only by
 * cancellation or an exception.
 */
suspend fun collectErrors(collector: SearchFragment): Nothing {
    collector.viewModel.errorChannel.collect(t2_2(collector, 9))
}

/** collectErrors as the coroutine body SearchFragmentSetupCoroutine launches. */
class CollectErrorsCoroutine(private val fragment: SearchFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectErrors(fragment)
}
