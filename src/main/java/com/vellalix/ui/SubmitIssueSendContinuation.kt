/*
 * Sends the built text as a ticket. On success it sets submittedState to true; otherwise it emits
 * the failure message on resultEvents. Either way it clears sendingState at the end.
 */
package com.vellalix.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.support2.BaseController
import tickets.TicketBody

suspend fun submitIssueSend(viewModel: SubmitIssueActivity.SubmitIssueActivityViewModel, builder: StringBuilder) {
    try {
        kotlin.runCatching {
            BaseController.createTicket(viewModel.vapt, TicketBody(builder.toString()))
            // This is set only after createTicket returns, so a throwing call leaves
            // submittedState unchanged.
            viewModel.submittedState.value = true
        }.onFailure {
            it.message
            viewModel.resultEvents.emit(it.message)
        }
    } finally {
        // This runs on success, failure and cancellation alike, so sendingState always ends false.
        viewModel.sendingState.value = false
    }
}

/** The launched block of [submitIssueSend]; completion is the coroutine frame's slot, which the launch fills itself. */
class SubmitIssueCoroutine(
    private val viewModel: SubmitIssueActivity.SubmitIssueActivityViewModel,
    private val builder: StringBuilder,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = submitIssueSend(viewModel, builder)
}
