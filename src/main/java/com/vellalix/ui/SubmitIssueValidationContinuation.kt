package com.vellalix.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.ui.handlers.SubmitIssueFlowCollector

suspend fun submitIssueValidation(activity: SubmitIssueActivity) {
    // Suspends until cancelled, forwarding each sendingState value to the collector built with 2.
    activity.viewModel.value.sendingState.collect(SubmitIssueFlowCollector(activity, 2))
}

/** The launched block of [submitIssueValidation]; completion is the coroutine frame's slot, which the launch fills itself. */
class SubmitIssueValidationContinuation(private val activity: SubmitIssueActivity, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = submitIssueValidation(activity)
}
