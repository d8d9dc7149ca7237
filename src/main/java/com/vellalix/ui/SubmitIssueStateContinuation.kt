package com.vellalix.ui

import app.ui.handlers.SubmitIssueFlowCollector

suspend fun submitIssueState(activity: SubmitIssueActivity) {
    // Suspends until cancelled, forwarding each submittedState value to the collector built with
    // 0.
    activity.viewModel.value.submittedState.collect(SubmitIssueFlowCollector(activity, 0))
}
