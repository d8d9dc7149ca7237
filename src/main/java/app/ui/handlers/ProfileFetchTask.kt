package app.ui.handlers

import app.config.VaptSyncService
import app.util3.AppUtils

internal suspend fun profileFetchTask(
		service: VaptSyncService,
		messageId: String,
		threadId: String,
		viewModel: MessageViewModel
) {
	try {
		val details = AppUtils.requestMessageDetails(service, messageId, threadId)
		viewModel.details.value = details
	} catch (e: Throwable) {
		viewModel.channel.send(e.message)
	}
	// Set after success or failure, once the details or the error message is delivered.
	viewModel.isReady.value = false
}
