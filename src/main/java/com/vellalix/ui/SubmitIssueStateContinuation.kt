package com.vellalix.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.ui.handlers.SubmitIssueFlowCollector

suspend fun submitIssueState(activity: SubmitIssueActivity) {
    // Suspends until cancelled, forwarding each submittedState value to the collector built with
    // 0.
    activity.viewModel.value.submittedState.collect(SubmitIssueFlowCollector(activity, 0))
}

/** The launched block of [submitIssueState]; completion is the coroutine frame's slot, which the launch fills itself. */
class SubmitIssueStateContinuation(private val activity: SubmitIssueActivity, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = submitIssueState(activity)
}
