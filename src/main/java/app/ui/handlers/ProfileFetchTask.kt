/*
 * Requests the details of a message, optionally within a thread, and publishes them to the view
 * model's newsFeedData. If the request fails, the error message is emitted on sendChannel instead.
 * The class wraps this as a launchable suspend block.
 */
package app.ui.handlers

import app.config.VaptSyncService
import app.util3.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun profileFetchTask(
		service: VaptSyncService,
		messageId: String,
		threadId: String?,
		viewModel: MessageViewModel
) {
	try {
		val details = AppUtils.requestMessageDetails(service, messageId, threadId)
		viewModel.newsFeedData.postValue(details)
	} catch (e: Throwable) {
		viewModel.sendChannel.emit(e.message)
	}
	// This is reached after both the success path and the caught-failure path, so loadingData is
	// reset to false either way.
	viewModel.loadingData.postValue(false)
}

/** The fetch of MessageViewModel.sendMessage as a coroutine body. */
class ProfileFetchTask(
	private val service: VaptSyncService,
	private val messageId: String,
	private val threadId: String?,
	private val viewModel: MessageViewModel,
	completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) = profileFetchTask(service, messageId, threadId, viewModel)
}
