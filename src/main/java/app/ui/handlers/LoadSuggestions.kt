package app.ui.handlers

import primary.PrimaryApi
import secondary.SecondaryApi
import vapt.Vapt

class LoadSuggestions(
    val viewModel: CommunityViewModel,
    val isPrimary: Boolean,
    val parentCoroutine: Vapt,
    val param1: String,
    val param2: String,
) {
    suspend operator fun invoke() {
        viewModel.loadingState.value = true;
        try {
            val list = if (isPrimary) {
                PrimaryApi.loadList(parentCoroutine, param1, param2)
            } else {
                SecondaryApi.loadList(parentCoroutine, param1, param2)
            }

            viewModel.fullList = list;
            // Loading is cleared before the current filter is applied to the new list.
            viewModel.loadingState.value = false;

            viewModel.setFilter(viewModel.currentMode)
        } catch (t: Throwable) {
            // Failures also clear loading; the message, which may be null, goes to refreshEvents.
            viewModel.loadingState.value = false
            viewModel.refreshEvents.emit(t.message)
        }
    }
}
