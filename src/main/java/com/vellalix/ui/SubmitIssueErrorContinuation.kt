package com.vellalix.ui

import app.ui.handlers.SubmitIssueFlowCollector

suspend fun submitIssueError(activity: SubmitIssueActivity) {
    // Suspends until cancelled, forwarding each resultEvents value to the collector built with 1.
    activity.viewModel.value.resultEvents.collect(SubmitIssueFlowCollector(activity, 1))
}
