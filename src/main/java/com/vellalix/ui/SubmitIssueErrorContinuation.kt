package com.vellalix.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.ui.handlers.SubmitIssueFlowCollector

suspend fun submitIssueError(activity: SubmitIssueActivity) {
    // Suspends until cancelled, forwarding each resultEvents value to the collector built with 1.
    activity.viewModel.value.resultEvents.collect(SubmitIssueFlowCollector(activity, 1))
}

/** The launched block of [submitIssueError]; completion is the coroutine frame's slot, which the launch fills itself. */
class SubmitIssueErrorContinuation(private val activity: SubmitIssueActivity, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = submitIssueError(activity)
}
