/*
 * Loads a list from the primary or secondary API into the view model, raising the loading flag
 * while the request runs and reapplying the current filter mode on success; on failure the flag is
 * cleared and the error message is emitted.
 */
package app.ui.handlers

import primary.PrimaryApi
import secondary.SecondaryApi
import app.config.VaptSyncService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadSuggestions(
    val viewModel: CommunityViewModel,
    val isPrimary: Boolean,
    val parentCoroutine: VaptSyncService,
    val param1: String,
    val param2: String,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingState.value = true;
        try {
            val list = if (isPrimary) {
                PrimaryApi.loadList(parentCoroutine, param1, param2)
            } else {
                SecondaryApi.loadList(parentCoroutine, param1, param2)
            }

            viewModel.fullList = list;
            viewModel.loadingState.value = false;

            viewModel.setFilter(viewModel.currentMode)
        } catch (t: Throwable) {
            viewModel.loadingState.value = false
            // A Throwable without a message emits null.
            viewModel.refreshEvents.emit(t.message)
        }
    }
}
