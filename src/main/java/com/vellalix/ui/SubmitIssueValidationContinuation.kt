package com.vellalix.ui

import app.ui.handlers.SubmitIssueFlowCollector

suspend fun submitIssueValidation(activity: SubmitIssueActivity) {
    // Suspends until cancelled, forwarding each sendingState value to the collector built with 2.
    activity.viewModel.value.sendingState.collect(SubmitIssueFlowCollector(activity, 2))
}
